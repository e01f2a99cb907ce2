package com.cysalor.engage.core.presentation.executors

import com.cysalor.engage.core.data.executors.ThreadExecutor
import java.util.concurrent.Executors

/**
 * The default background pool every use case runs on.
 */
class JobExecutor : ThreadExecutor {
    /**
     * Unbounded: a thread is created whenever none is idle, so submitted tasks never wait in a
     * queue.
     */
    private val executor = Executors.newCachedThreadPool()

    override fun execute(command: Runnable) {
        executor.execute(command)
    }
}

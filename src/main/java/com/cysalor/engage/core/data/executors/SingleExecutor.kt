package com.cysalor.engage.core.data.executors

import java.util.concurrent.Executors

/**
 * Runs its work one task at a time, in order, on its own thread.
 */
class SingleExecutor : ThreadExecutor {
    /**
     * Tasks queue without bound and run one after another in submission order.
     */
    private val executor = Executors.newSingleThreadExecutor()

    override fun execute(command: Runnable) {
        executor.execute(command)
    }
}

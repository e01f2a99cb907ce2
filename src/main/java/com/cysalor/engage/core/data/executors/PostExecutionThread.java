package com.cysalor.engage.core.data.executors;

import io.reactivex.Scheduler;

/**
 * The thread results are delivered on.
 */
public interface PostExecutionThread {
    /**
     * applyAsyncSchedulers passes this scheduler to observeOn for every result.
     */
    Scheduler getScheduler();
}

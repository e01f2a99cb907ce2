/*
 * Base for reducers that turn a parameter into state changes. reduce stores the given
 * StateModifier and then runs the subclass's reduceInternally, whose dispatch helpers write state
 * through that modifier. The dispatch helpers throw until reduce has been called once, and each
 * later reduce call replaces the modifier. The returned Disposable lets the caller cancel the
 * work, and the callback extensions report completion as a Result.
 */
package com.cysalor.engage.base.presentation.viewmodel

import com.cysalor.engage.core.data.executors.PostExecutionThread
import com.cysalor.engage.core.data.executors.ThreadExecutor
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlin.Result

abstract class StateReducer<Param, State>(
        private val threadExecutor: ThreadExecutor,
        private val postExecutor: PostExecutionThread) {

    protected abstract fun reduceInternally(param: Param, callback: ((Result<Unit>) -> Unit)? = null): Disposable

    lateinit var stateModifier: StateModifier<State>

    fun reduce(param: Param, stateModifier: StateModifier<State>, callback: ((Result<Unit>) -> Unit)? = null): Disposable {
        // This must be set before reduceInternally runs, since the subclass dispatches through it.
        this.stateModifier = stateModifier
        return reduceInternally(param, callback)
    }

    protected fun State.dispatch() {
        if (!this@StateReducer::stateModifier.isInitialized) throw IllegalStateException("can't use dispatch methods before calling reduce")
        stateModifier.dispatcher(this)
    }

    protected fun State.dispatchSilently() {
        if (!this@StateReducer::stateModifier.isInitialized) throw IllegalStateException("can't use dispatch methods before calling reduce")
        stateModifier.silentDispatcher(this)
    }

    /**
     * The computation scheduler is used unless the caller passes another.
     */
    protected fun dispatchDelayed(delay: Long, stateDispatcher: (State) -> State, scheduler: Scheduler = Schedulers.computation()) {
        if (!this::stateModifier.isInitialized) throw IllegalStateException("can't use dispatch methods before calling reduce")
        stateModifier.delayedDispatcher(delay, stateDispatcher, scheduler)
    }

    protected fun getState(): State {
        return stateModifier.stateRetrieval()
    }

    protected fun getObservedState(): State {
        return stateModifier.lastObservedStateRetrieval()
    }

}

/**
 * These are shorthands for invoking a callback with Result.success(Unit), or with a failure
 * wrapping err.
 */
fun ((Result<Unit>) -> Unit).success() = this(Result.success(Unit))
fun ((Result<Unit>) -> Unit).failure(err: Throwable) = this(Result.failure(err))

/*
 * Bundles the callbacks a StateReducer uses to read current and last observed state and to publish
 * new state immediately, silently or after a delay.
 */
package com.cysalor.engage.base.presentation.viewmodel

import io.reactivex.Scheduler

data class StateModifier<State>(
    val stateRetrieval: () -> State,
    val lastObservedStateRetrieval: () -> State,
    val delayedDispatcher: (delayInMills: Long, stateDispatcher: (State) -> State, scheduler: Scheduler) -> Unit,
    val dispatcher: (State) -> Unit,
    val silentDispatcher: (State) -> Unit)

/*
 * Keeps a single screen state and turns each change into a UI model that reaches the UI through
 * LiveData. Every write goes through the synchronized state setter, which records previousState
 * and updateTime, emits a model and then calls onStateUpdated. Models pass through a
 * BehaviorSubject to the main thread before reaching uiModel. lastObservedState marks the last
 * state emitted while uiModel had active observers, and the hasChanged and takeIfChanged helpers
 * compare the current state against it. Reducers change state through stateModifier. The top-level
 * functions map errors to message resources.
 */
package com.cysalor.engage.base.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import com.cysalor.engage.R
import com.cysalor.engage.core.domian.NotDeliveredRequest
import com.cysalor.engage.modules.usermanagement.domain.entity.PaymentRequiredError
import com.cysalor.engage.modules.usermanagement.domain.entity.PaymentUserDeactivatedError
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import timber.log.Timber

abstract class StateViewModel<State, UIModel>(val initialState: State) : EngageViewModel() {


    /**
     * Set only by updateStateSilently; while it is true, the setter logs but skips mapping and
     * emission.
     */
    private var silentUpdate: Boolean = false
    protected open var allowFileLogging = false

    val uiModel: MutableLiveData<UIModel> = MutableLiveData()

    /**
     * Advances only when a state is emitted while uiModel has active observers. A state produced
     * while the UI is inactive therefore stays unseen, and later mappings diff against what
     * observers last received.
     */
    protected var lastObservedState = initialState
        private set
    protected var previousState = initialState
        private set
    protected open var allowLogging = true

    @Volatile
    var state = initialState
        @Synchronized get
        /**
         * The field is written before emitting, so reading state inside mapStateToUIModel or
         * onStateUpdated already gives the new value. previousState holds the value just replaced,
         * while lastObservedState may lag several updates.
         */
        @Synchronized private set(value) {
            val oldState = field
            field = value
            previousState = oldState
            updateTime = System.currentTimeMillis()
            emitStateUpdateToUI(value)
            onStateUpdated(oldState, value)
        }

    private val uiModelStream: BehaviorSubject<UIModel> = BehaviorSubject.create()
    private val uiModelStreamDisposable = CompositeDisposable()
    private var updateTime = System.currentTimeMillis()

    init {

        // BUFFER keeps every model emitted from background threads until the main thread takes it.
        // observeOn is needed because LiveData.setValue must run on the main thread.
        uiModelStream.toFlowable(BackpressureStrategy.BUFFER)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(uiModel::setValue)
            .addTo(uiModelStreamDisposable)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes the subscription, so no more models reach uiModel after the ViewModel is
        // cleared.
        uiModelStreamDisposable.clear()
    }


    private fun emitStateUpdateToUI(newState: State) {

        if (allowLogging)
            logStates(newState)
        if (silentUpdate) return

        // Mapping uses the old observed state as its base. For example, if observers saw A and
        // then states B and C arrive while nothing is observing, C is mapped against A.
        val model = mapStateToUIModel(lastObservedState, newState)!!
        uiModelStream.onNext(model)
        if (uiModel.hasActiveObservers())
            lastObservedState = newState
    }

    protected abstract fun mapStateToUIModel(lastState: State, newState: State): UIModel


    protected open fun onStateUpdated(oldState: State, newState: State) {
    }


    protected open fun resetState() {
        state = initialState

    }

    protected open fun updateState(newState: State) {
        state = newState
    }

    @Synchronized
    protected open fun updateState(stateTransformer: (State) -> State) {

        // The read and the write happen under the same lock, so no other update lands in between.
        state = stateTransformer(state)
    }

    protected open fun updateStateDelayed(
        delayInMillis: Long,
        stateUpdater: (State) -> State?,
        scheduler: Scheduler = Schedulers.computation()
    ) {
        // When the timer fires, the updater sees the state current at that moment, not at
        // scheduling time; returning null leaves the state unchanged. The read and the write happen
        // under the same lock as other updates.
        Completable.timer(delayInMillis, TimeUnit.MILLISECONDS, scheduler)
            .subscribe {
                synchronized(this) {
                    stateUpdater(state)?.let {
                        updateState(it)
                    }
                }
            }
            .addTo(compositeDisposable)
    }

    @Synchronized
    protected fun updateStateSilently(newState: State) {
        // The flag is read inside the setter, so this sequence must not be reordered, and the lock
        // keeps another thread's update from being taken for a silent one;
        // previousState, updateTime and onStateUpdated still change, only the UI emission is
        // skipped.
        silentUpdate = true
        state = newState
        silentUpdate = false
    }

    protected open fun logStates(newState: State) {
        Timber.d("onStateUpdated() called with: newState = [$newState]")
    }

    protected fun <Param> StateReducer<Param, State>.reduce(
        param: Param,
        callback: ((Result<Unit>) -> Unit)? = null
    ) {
        // Hands the reducer this ViewModel's stateModifier, and keeps the returned disposable in
        // compositeDisposable.
        this.reduce(param, this@StateViewModel.stateModifier, callback)
            .addTo(compositeDisposable)
    }

    /**
     * The references read the live properties and call the methods at invocation time, so a
     * reducer always sees the current state rather than a snapshot.
     */
    protected val stateModifier = StateModifier(
        ::state,
        ::lastObservedState,
        ::updateStateDelayed,
        ::updateState,
        ::updateStateSilently
    )


    /**
     * Returns the current value only if it differs from the observed one and equals to. For
     * example, with isLoading false before and true now, to = true gives true; if it was already
     * true, the result is null.
     */
    protected fun <T> takeIfChanged(getter: State.() -> T, to: T) =
        getter(state).takeIf { hasChanged(getter, to) }
    protected fun <T> takeIfChanged(getter: State.() -> T) =
        getter(state).takeIf { hasChanged(getter) }


    /**
     * The condition depends only on the from and to predicates; getter just supplies the returned
     * value.
     */
    protected fun <T> takeIfChanged(getter: State.() -> T, from: State.() -> Boolean, to: State.() -> Boolean) =
        getter(state).takeIf { hasChanged(from, to) }

    protected fun <T> takIfChanged(getter: State.() -> T, from: T, to: T) =
        getter(state).takeIf { hasChanged(getter, from, to) }

    protected fun <T> takIfChanged(getter: State.() -> T, to: T) =
        getter(state).takeIf { hasChanged(getter, to) }

    /**
     * from is evaluated on lastObservedState and to on the current state.
     */
    protected fun hasChanged(from: State.() -> Boolean, to: State.() -> Boolean) =
        lastObservedState.from() && state.to()

    protected fun <T> hasChanged(getter: State.() -> T, from: T, to: T) =
        lastObservedState.getter() == from && state.getter() == to

    protected fun <T> hasChanged(getter: State.() -> T, to: T) =
        hasChanged(getter) && state.getter() == to

    protected fun <T> hasChanged(getter: State.() -> T): Boolean =
        lastObservedState.getter() != state.getter()


    /**
     * True only for a false-to-true transition of the flag.
     */
    protected fun hasEnabled(getter: State.() -> Boolean): Boolean =
        !lastObservedState.getter() && state.getter()


    /**
     * Gives Unit or null, so the result can gate a ?.let chain.
     */
    protected fun emitIf(condition: Boolean) =
        if (condition) Unit else null

}

/**
 * NotDeliveredRequest maps to the no-connection message; every other error maps to the generic
 * one.
 */
fun getDefaultErrorMessages(err: Throwable) =
    when (err) {
        is NotDeliveredRequest -> R.string.msgNoInternetConnection
        else -> R.string.msgSomethingWentWrong
    }

fun getDefaultErrorMessagesNullable(err: Throwable?) =
    when (err) {
        // A null error yields null instead of a message.
        null -> null
        is NotDeliveredRequest -> R.string.msgNoInternetConnection
        else -> R.string.msgSomethingWentWrong
    }

/**
 * Returns a string resource for the two payment error types and null for any other error.
 */
fun Throwable.isPaymentError() = when (this) {
    is PaymentRequiredError -> R.string.msgBlockedUser
    is PaymentUserDeactivatedError -> R.string.msgDeactivatedUser
    else -> null
}

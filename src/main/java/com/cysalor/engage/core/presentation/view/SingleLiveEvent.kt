/*
 * Holds a value that is delivered only once. setValue raises a pending flag, and the wrapping
 * observer clears it atomically before forwarding, so an observer that resubscribes does not
 * receive an already consumed value.
 */
package com.cysalor.engage.core.presentation.view

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber

open class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val mPending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // When several observers are active, only the first one that clears the flag receives each
        // value.
        if (hasActiveObservers()) {
            Timber.tag(TAG).d("Multiple observers registered but only one will be notified of changes.")
        }

        // Observe the internal MutableLiveData
        super.observe(owner, Observer { t ->
            if (mPending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    override fun setValue(t: T?) {
        mPending.set(true)
        super.setValue(t)
    }

    /**
     * Used for cases where T is Void, to make calls cleaner.
     */
    fun call() {
        // Setting null still raises the pending flag, so observers are triggered without a
        // payload.
        value = null
    }

    companion object{
        private val TAG = "SingleLiveEvent"
    }
}

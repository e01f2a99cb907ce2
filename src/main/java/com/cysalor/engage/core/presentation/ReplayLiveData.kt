package com.cysalor.engage.core.presentation

import androidx.lifecycle.MutableLiveData

/**
 * LiveData that can dispatch its current value again, and that can hold new values back from its
 * observers until observation is switched on again.
 */
open class ReplayLiveData<T> : MutableLiveData<T>() {
    private var keepObserving = true
    private var held = false
    private var heldValue: T? = null

    /**
     * While observation is off, only the newest value is held back, and value keeps reporting the
     * last one dispatched.
     */
    override fun setValue(value: T?) {
        if (keepObserving) super.setValue(value) else {
            held = true
            heldValue = value
        }
    }

    fun replay() {
        super.setValue(value)
    }

    fun toggleObservationState(keepObserving: Boolean) {
        this.keepObserving = keepObserving
        // Releases just the newest held value, and releases it even when it is null.
        if (keepObserving && held) {
            held = false
            super.setValue(heldValue)
        }
    }
}

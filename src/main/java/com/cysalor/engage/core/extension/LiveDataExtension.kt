/*
 * Subscribes action to liveData for the owner's lifecycle, wrapping the lambda in an Observer.
 */
package com.cysalor.engage.core.extension

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun <T> observe(liveData: LiveData<T>, owner: LifecycleOwner, action: (T) -> Unit) {
    liveData.observe(owner, Observer { action(it) })
}

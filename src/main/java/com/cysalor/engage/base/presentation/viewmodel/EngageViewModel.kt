/*
 * Base for view models that gather Rx subscriptions through addDisposable and dispose of them all
 * in onCleared, before the superclass cleanup runs.
 */
package com.cysalor.engage.base.presentation.viewmodel

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class EngageViewModel : ViewModel() {

    protected val compositeDisposable = CompositeDisposable()

    protected fun addDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }
}

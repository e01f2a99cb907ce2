/*
 * Base view model that collects RxJava subscriptions in one CompositeDisposable, so subclasses
 * register them through addDisposable and all are released when the view model is cleared.
 */
package com.cysalor.engage.base.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class EngageAndroidViewModel(application: Application) : AndroidViewModel(application) {

    protected val compositeDisposable = CompositeDisposable()

    protected fun addDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    override fun onCleared() {
        // clear() disposes every held subscription but, unlike dispose(), leaves the container
        // usable.
        compositeDisposable.clear()
        super.onCleared()
    }
}

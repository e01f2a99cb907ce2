/*
 * Decides whether a user is signed in after a fixed splash wait, and refreshes that user's info
 * when they are. It publishes the outcome to the activity as a single Boolean event. Work runs on
 * threadExecutor with results observed on postExecutor through applyAsyncSchedulers. The
 * subscription is added to compositeDisposable from EngageViewModel.
 */
package com.cysalor.engage.modules.splash.presentation.viewmodel

import com.cysalor.engage.base.presentation.viewmodel.EngageViewModel
import com.cysalor.engage.core.data.executors.PostExecutionThread
import com.cysalor.engage.core.data.executors.ThreadExecutor
import com.cysalor.engage.core.extension.addTo
import com.cysalor.engage.core.extension.applyAsyncSchedulers
import com.cysalor.engage.core.presentation.view.SingleLiveEvent
import com.cysalor.engage.modules.usermanagement.domain.interactor.IsUserLoggedInUseCase
import com.cysalor.engage.modules.usermanagement.domain.interactor.UpdateUserInfoUseCase
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SplashViewModel @Inject constructor(
    private val threadExecutor: ThreadExecutor,
    private val postExecutor: PostExecutionThread,
    private val isLoggedInUseCase: IsUserLoggedInUseCase,
    private val updateUserInfoUseCase: UpdateUserInfoUseCase
) : EngageViewModel() {

    /**
     * Receives exactly one value per isLoggedIn call, from either the success path or the error
     * path.
     */
    val isLoggedInLiveData = SingleLiveEvent<Boolean>()

    /**
     * For a signed-in user, a failed info refresh is turned into completion by onErrorComplete, so
     * the original true still reaches the screen. A signed-out user skips the refresh.
     */
    fun isLoggedIn() {
        // Even when the stored check returns at once, the delay holds the splash on screen for at
        // least SPLASH_TIME. A failed check counts as signed out, so the splash opens sign-in.
        isLoggedInUseCase.build(Unit)
            .delay(SPLASH_TIME, TimeUnit.MILLISECONDS)
            .flatMap { if (it) updateUserInfoUseCase.build(Unit).onErrorComplete().andThen(Single.just(it)) else Single.just(it) }
            .applyAsyncSchedulers(threadExecutor, postExecutor)
            .subscribe({ isLoggedInLiveData.value = it }, { isLoggedInLiveData.value = false })
            .addTo(compositeDisposable)
    }

    companion object {
        /**
         * The delay starts only after the check emits, so the total wait is the check time plus
         * this. For example, a 200 ms check gives about 3200 ms.
         */
        private const val SPLASH_TIME = 3000L
    }
}

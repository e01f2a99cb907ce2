/*
 * Signs the user out through SignOutUseCase using applyAsyncSchedulers. When it succeeds, it emits
 * the payment message id passed to signOut, which may be null, through
 * onUserSignedOutWithPaymentStatus. On failure no event is emitted.
 */
package com.cysalor.engage.modules.usermanagement.presentation.viewmodel

import com.cysalor.engage.base.presentation.viewmodel.EngageViewModel
import com.cysalor.engage.core.data.executors.PostExecutionThread
import com.cysalor.engage.core.data.executors.ThreadExecutor
import com.cysalor.engage.core.extension.applyAsyncSchedulers
import com.cysalor.engage.core.presentation.view.SingleLiveEvent
import com.cysalor.engage.modules.usermanagement.domain.interactor.SignOutUseCase

import javax.inject.Inject

class SignOutViewModel @Inject constructor(
        private val threadExecutor: ThreadExecutor,
        private val postExecutor: PostExecutionThread,
        private val signOutUseCase: SignOutUseCase): EngageViewModel() {

    /**
     * The value is the optional message id given to signOut. Null means the sign-out carried no
     * payment message.
     */
    val onUserSignedOutWithPaymentStatus = SingleLiveEvent<Int?>()

    fun signOut(paymentMessage: Int? = null) {
        addDisposable(
                signOutUseCase.build(Unit)
                        .applyAsyncSchedulers(threadExecutor, postExecutor)
                        .subscribe(
                                { onUserSignedOutWithPaymentStatus.value = paymentMessage },
                                { /* sign-out errors are ignored */ }))
    }

}

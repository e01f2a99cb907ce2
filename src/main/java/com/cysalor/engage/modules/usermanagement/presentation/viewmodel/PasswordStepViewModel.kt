/*
 * Runs the password step of sign-in. signIn first emits a loading state, then runs SignInUseCase
 * with the entered credentials through applyAsyncSchedulers and turns the outcome into one
 * PasswordStepUIModel event. The two payment errors send the view back to the email step. Any
 * other error becomes a string resource id. The subscription is added to compositeDisposable
 * inherited from EngageViewModel.
 */
package com.cysalor.engage.modules.usermanagement.presentation.viewmodel

import com.cysalor.engage.R
import com.cysalor.engage.base.presentation.viewmodel.EngageViewModel
import com.cysalor.engage.base.presentation.viewmodel.getDefaultErrorMessages
import com.cysalor.engage.core.data.executors.PostExecutionThread
import com.cysalor.engage.core.data.executors.ThreadExecutor
import com.cysalor.engage.core.extension.addTo
import com.cysalor.engage.core.extension.applyAsyncSchedulers
import com.cysalor.engage.core.presentation.view.SingleLiveEvent
import com.cysalor.engage.modules.usermanagement.domain.entity.EmptyPassword
import com.cysalor.engage.modules.usermanagement.domain.entity.InvalidPassword
import com.cysalor.engage.modules.usermanagement.domain.entity.NotWellFormattedPassword
import com.cysalor.engage.modules.usermanagement.domain.entity.PaymentRequiredError
import com.cysalor.engage.modules.usermanagement.domain.entity.PaymentUserDeactivatedError
import com.cysalor.engage.modules.usermanagement.domain.entity.param.SignInParam
import com.cysalor.engage.modules.usermanagement.domain.interactor.SignInUseCase

import javax.inject.Inject

class PasswordStepViewModel @Inject constructor(
        private val threadExecutor: ThreadExecutor,
        private val postExecutor: PostExecutionThread,
        private val signInUseCase: SignInUseCase): EngageViewModel() {

    /**
     * Every state emitted here is a new PasswordStepUIModel built only from the arguments named at
     * that point, so a flag such as showLoading from an earlier state is not carried into the next
     * one.
     */
    val passwordStepUIModel = SingleLiveEvent<PasswordStepUIModel>()

    fun signIn(email: String, password: String,
               userId: String, portalId: String) {
        // This is set synchronously before the use case is built, so the loading state is emitted
        // before any success or error event.
        passwordStepUIModel.value = PasswordStepUIModel(showLoading = true)
        signInUseCase
                .build(SignInParam(email, password, userId, portalId))
                .map { it.user }
                .applyAsyncSchedulers(threadExecutor, postExecutor)
                .subscribe(
                        { mapResultToUIModel() },
                        { mapErrorToUIModel(it) }).addTo(compositeDisposable)

    }

    /**
     * The order of the is-checks decides which error leads where. Only these two types leave the
     * password step; every other throwable stays and gets a message.
     */
    private fun mapErrorToUIModel(throwable: Throwable) {
        // Payment errors return to the email step; a deactivated user is told so there.
        passwordStepUIModel.value = when(throwable) {
            is PaymentRequiredError -> {
                PasswordStepUIModel(returnToEmailStep = true)
            }
            is PaymentUserDeactivatedError -> {
                PasswordStepUIModel(returnToEmailStep = true,
                        isDeactivated = true)
            }
            else -> PasswordStepUIModel(error = getErrorMessage(throwable))
        }
    }

    private fun getErrorMessage(throwable: Throwable): Int {
        return when(throwable) {
            // Branches without "is" match by equality, so only these exact values match here.
            // Anything else falls through to getDefaultErrorMessages.
            EmptyPassword -> R.string.msg_fill_password
            // A badly formatted password and a wrong password both show the same
            // incorrect-password message.
            NotWellFormattedPassword,
            InvalidPassword -> R.string.msgIncorrectPassword
            else -> getDefaultErrorMessages(throwable)
        }
    }

    /**
     * The signed-in user is not used. Success only tells the view to move on.
     */
    private fun mapResultToUIModel() {
        passwordStepUIModel.value = PasswordStepUIModel(showNextPage = true)
    }

}

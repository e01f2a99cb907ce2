/*
 * Drives password creation: each call first emits a loading state, then runs the use case on the
 * given schedulers and emits one final state for success or failure. Every state goes through
 * passwordStepUIModel, and each subscription is added to compositeDisposable from the base class.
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
import com.cysalor.engage.modules.usermanagement.domain.entity.EmptyConfirmPassword
import com.cysalor.engage.modules.usermanagement.domain.entity.EmptyCreationPasswords
import com.cysalor.engage.modules.usermanagement.domain.entity.NotMatchedPasswords
import com.cysalor.engage.modules.usermanagement.domain.entity.NotWellFormattedPassword
import com.cysalor.engage.modules.usermanagement.domain.entity.PaymentRequiredError
import com.cysalor.engage.modules.usermanagement.domain.entity.PaymentUserDeactivatedError
import com.cysalor.engage.modules.usermanagement.domain.entity.param.CreatePasswordParam
import com.cysalor.engage.modules.usermanagement.domain.interactor.CreateUserPasswordUseCase

import javax.inject.Inject

class CreatePasswordViewModel @Inject constructor(
    private val threadExecutor: ThreadExecutor,
    private val postExecutor: PostExecutionThread,
    private val createUserPassword: CreateUserPasswordUseCase
) : EngageViewModel() {

    /**
     * The only output of this view model; loading, success and every failure state are all set
     * here.
     */
    val passwordStepUIModel: SingleLiveEvent<CreatePasswordUIModel> = SingleLiveEvent()

    fun createUserPassword(
        email: String,
        password: String,
        confirmPassword: String,
        userId: String,
        portalId: String
    ) {
        // The loading state is emitted before the request is built, so the screen reacts at once,
        // with the error and next-page flags cleared.
        passwordStepUIModel.value = CreatePasswordUIModel(true, null, false)
        // The parameter order is password, confirm, email, userId, portalId, which differs from
        // this method's argument order.
        createUserPassword.build(
            CreatePasswordParam(
                password,
                confirmPassword,
                email,
                userId,
                portalId
            )
        )
            .map { it.user }
            .applyAsyncSchedulers(threadExecutor, postExecutor)
            .subscribe(
                {
                    // The mapped user value is ignored; success only leads to the next-page state.
                    mapResultToUIModel()
                }, { error ->
                    mapErrorToUIModel(error)
                }
            ).addTo(compositeDisposable)
    }


    private fun mapErrorToUIModel(error: Throwable) {
        // Payment errors send the screen back to the email step with no message; the deactivated
        // case also sets isDeactivated. Any other error stays on this step with a string resource.
        when (error) {
            is PaymentRequiredError ->
                passwordStepUIModel.value =
                        CreatePasswordUIModel(false, null, false, returnToEmailStep = true)
            is PaymentUserDeactivatedError ->
                passwordStepUIModel.value =
                        CreatePasswordUIModel(
                            showLoading = false,
                            error = null,
                            showNextPage = false,
                            returnToEmailStep = true,
                            isDeactivated = true
                        )

            else -> passwordStepUIModel.value =
                    CreatePasswordUIModel(false, getErrorMessage(error), false)
        }

    }

    private fun getErrorMessage(error: Throwable): Int {
        return when (error) {
            // Validation errors are matched by equality against singleton objects; any other error
            // falls through to the shared default messages.
            EmptyCreationPasswords -> R.string.msg_fill_password
            EmptyConfirmPassword -> R.string.msg_fill_confirm_password
            NotMatchedPasswords -> R.string.msgNotMatchingPasswords
            NotWellFormattedPassword -> R.string.msgNotWellFormattedNewPassword
            else -> getDefaultErrorMessages(error)
        }
    }

    private fun mapResultToUIModel() {
        passwordStepUIModel.value = CreatePasswordUIModel(false, null, true)
    }
}

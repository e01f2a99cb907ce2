/*
 * Drives the email step of sign-in. verifyUser runs VerifyUserUseCase on the trimmed email and
 * stores the outcome in EmailStepState. The two overrides turn each new state into either a
 * LoginNavigation or an EmailStepUIModel. Student and NewStudent results navigate onward, while
 * other verification states and thrown errors become an error string resource with matching
 * styling. Work runs on the thread executor, results arrive on the post-execution thread, and the
 * subscription is held in compositeDisposable.
 */
package com.cysalor.engage.modules.usermanagement.presentation.viewmodel

import com.cysalor.engage.R
import com.cysalor.engage.base.presentation.viewmodel.StateViewModel
import com.cysalor.engage.base.presentation.viewmodel.getDefaultErrorMessages
import com.cysalor.engage.core.data.executors.PostExecutionThread
import com.cysalor.engage.core.data.executors.ThreadExecutor
import com.cysalor.engage.core.extension.addTo
import com.cysalor.engage.core.extension.applyAsyncSchedulers
import com.cysalor.engage.core.presentation.view.SingleLiveEvent
import com.cysalor.engage.modules.usermanagement.domain.entity.EmptyUserIDError
import com.cysalor.engage.modules.usermanagement.domain.interactor.StudentIdVerificationState
import com.cysalor.engage.modules.usermanagement.domain.interactor.StudentIdVerificationState.PaymentBlockedUser
import com.cysalor.engage.modules.usermanagement.domain.interactor.StudentIdVerificationState.PaymentDeactivatedUser
import com.cysalor.engage.modules.usermanagement.domain.interactor.VerifyUserUseCase
import com.cysalor.engage.modules.usermanagement.presentation.uimodel.EmailStepUIModel
import com.cysalor.engage.modules.usermanagement.presentation.viewmodel.EmailStepViewModel.LoginStep.EMAIL_NOT_VERIFIED
import com.cysalor.engage.modules.usermanagement.presentation.viewmodel.EmailStepViewModel.LoginStep.NEW_STUDENT
import com.cysalor.engage.modules.usermanagement.presentation.viewmodel.EmailStepViewModel.LoginStep.STUDENT
import javax.inject.Inject

class EmailStepViewModel @Inject constructor(
    private val threadExecutor: ThreadExecutor,
    private val postExecutor: PostExecutionThread,
    private val verifyUser: VerifyUserUseCase
) : StateViewModel<EmailStepViewModel.EmailStepState, EmailStepUIModel>(INITIAL_STATE) {

    companion object {
        val INITIAL_STATE = EmailStepState()
    }

    val loginNavigation: SingleLiveEvent<LoginNavigation> = SingleLiveEvent()

    fun verifyUser(email: String) {
        verifyUser.build(email.trim())
            .doOnSubscribe {
                // Replaces the whole state rather than copying it, so any earlier error, userId,
                // portalId and studentIdState are cleared before each new request.
                updateState(EmailStepState(email = email.trim(), processing = true))
            }
            .applyAsyncSchedulers(threadExecutor, postExecutor)
            .subscribe({
                // Copies from the state set at subscription, so the trimmed email stays next to
                // the result.
                updateState(state.copy(
                    processing = false,
                    userId = it.userId,
                    portalId = it.portalId,
                    studentIdState = it.idVerificationState)
                )
            }, {
                // studentIdState is still null here from the subscription reset, so only the error
                // drives the message.
                updateState(state.copy(processing = false, error = it))
            }).addTo(compositeDisposable)
    }

    /**
     * With studentIdState cleared, the state maps to EMAIL_NOT_VERIFIED, so no navigation fires
     * and any message derived from it goes away; the error field is left unchanged.
     */
    fun resetEmailState() = updateState(
        state.copy(
            studentIdState = null
        )
    )

    override fun onStateUpdated(oldState: EmailStepState, newState: EmailStepState) {
        super.onStateUpdated(oldState, newState)

        // The old state is not compared, so every update whose studentIdState is Student or
        // NewStudent emits navigation again.
        val loginStep = mapEmailStateToLoginStep(newState.studentIdState)
        if (loginStep != EMAIL_NOT_VERIFIED) {
            // The !! relies on verifyUser setting email at subscription, before any result can
            // fill studentIdState; missing ids become empty strings.
            loginNavigation.value = LoginNavigation(
                loginStep = loginStep,
                email = newState.email!!,
                userId = newState.userId.orEmpty(),
                portalId = newState.portalId.orEmpty()
            )
        }
    }

    override fun mapStateToUIModel(oldState: EmailStepState, newState: EmailStepState): EmailStepUIModel {
        // Only the two payment states get ocean-blue, payment-styled errors; every other state,
        // including null, uses red sign-in styling.
        val showPaymentError = (newState.studentIdState == PaymentBlockedUser || newState.studentIdState == PaymentDeactivatedUser)

        return EmailStepUIModel(
            showLoading = newState.processing,
            email = newState.email,
            error = mapStateToUIError(newState.studentIdState, newState.error),
            errorBackgroundDrawable = if (showPaymentError) R.drawable.shape_tv_payment_error
            else R.drawable.shape_tv_signin_error,
            errorTextColor = if (showPaymentError) R.color.colorOceanBlue
            else R.color.colorRed
        )
    }

    /**
     * Null and any state other than Student or NewStudent count as not verified.
     */
    private fun mapEmailStateToLoginStep(studentIdState: StudentIdVerificationState?): LoginStep = when (studentIdState) {
        StudentIdVerificationState.Student -> STUDENT
        StudentIdVerificationState.NewStudent -> NEW_STUDENT
        else -> EMAIL_NOT_VERIFIED
    }

    private fun mapStateToUIError(studentIdState: StudentIdVerificationState?, error: Throwable?): Int? {
        return when {
            // A thrown error outranks any verification state: EmptyUserIDError asks the user to
            // fill in the name, and any other error uses the shared default messages.
            error != null -> {
                when (error) {
                    EmptyUserIDError -> R.string.msg_fill_username
                    else -> getDefaultErrorMessages(error)
                }
            }
            // Student and NewStudent fall through to null because they navigate instead of showing
            // an error.
            studentIdState != null -> when (studentIdState) {
                StudentIdVerificationState.NotAllowedUser -> R.string.msgNotAllowedUser
                StudentIdVerificationState.UserNotFound -> R.string.msgInvalidEmail
                StudentIdVerificationState.PaymentBlockedUser -> R.string.msgBlockedUser
                StudentIdVerificationState.PaymentDeactivatedUser -> R.string.msgDeactivatedUser
                else -> null
            }
            else -> null
        }
    }

    data class EmailStepState(
        val processing: Boolean = false,
        val email: String? = null,
        val userId: String? = null,
        val portalId: String? = null,
        val studentIdState: StudentIdVerificationState? = null,
        val error: Throwable? = null
    )

    enum class LoginStep {
        EMAIL_NOT_VERIFIED,
        NEW_STUDENT,
        STUDENT
    }

    /**
     * userId and portalId are empty strings when verification returned none.
     */
    data class LoginNavigation(val loginStep: LoginStep, val email: String, val userId: String, val portalId: String)
}

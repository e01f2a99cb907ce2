/*
 * Drives the session-details screen through a single SessionDetailsUIState: joining a session,
 * loading its active question, submitting an answer and fetching answer analytics. Some actions
 * change state directly with state.copy and updateState. Others hand stateModifier to a reducer so
 * it can write the state itself. mapStateToUIModel compares each new state with the last observed
 * one to build a SessionDetailsUIModel. Some flags there are one-shot transitions rather than
 * steady values. The active question is loaded only after joinSession succeeds. submitAnswer and
 * getAnswers read currentQuestionId at call time, and every subscription is tied to
 * compositeDisposable.
 */
package com.cysalor.engage.modules.session.details.presentation.viewmodel

import com.cysalor.engage.R
import com.cysalor.engage.base.Identifiable
import com.cysalor.engage.base.presentation.viewmodel.StateViewModel
import com.cysalor.engage.base.presentation.viewmodel.getDefaultErrorMessagesNullable
import com.cysalor.engage.base.presentation.viewmodel.isPaymentError
import com.cysalor.engage.core.data.executors.PostExecutionThread
import com.cysalor.engage.core.data.executors.ThreadExecutor
import com.cysalor.engage.core.extension.addTo
import com.cysalor.engage.core.extension.applyAsyncSchedulers
import com.cysalor.engage.modules.session.details.domain.interactor.SubmitAnswerUseCase
import com.cysalor.engage.modules.session.details.domain.param.ActiveQuestionParam
import com.cysalor.engage.modules.session.details.domain.param.GetAnswersParam
import com.cysalor.engage.modules.session.details.domain.param.SubmitAnswerParam
import com.cysalor.engage.modules.session.details.presentation.uimodel.SessionDetailsUIModel
import com.cysalor.engage.modules.session.details.presentation.uimodel.SessionDetailsUIState
import com.cysalor.engage.modules.session.details.presentation.uimodel.toUIModel
import com.cysalor.engage.modules.session.details.presentation.viewmodel.reducer.GetAnswersReducer
import com.cysalor.engage.modules.session.details.presentation.viewmodel.reducer.JoinSessionReducer
import com.cysalor.engage.modules.session.details.presentation.viewmodel.reducer.LoadActiveQuestionReducer
import javax.inject.Inject
import timber.log.Timber

class SessionDetailsViewModel @Inject constructor(
    private val threadExecutor: ThreadExecutor,
    private val postExecutor: PostExecutionThread,
    private val joinSessionReducer: JoinSessionReducer,
    private val loadActiveQuestionReducer: LoadActiveQuestionReducer,
    private val submitAnswerUseCase: SubmitAnswerUseCase,
    private val getAnswersReducer: GetAnswersReducer
) : StateViewModel<SessionDetailsUIState, SessionDetailsUIModel>(INITIAL_STATE) {

    companion object {
        /**
         * All answer indices start at -1 to mean none, and the question ids start empty. With
         * isLoading true, the empty view stays hidden until loading ends.
         */
        private val INITIAL_STATE = SessionDetailsUIState(
            isLoading = true,
            isQuestionLoading = false,
            isSubmitAnswerLoading = false,
            isQuestionLoaded = false,
            isAnalyticsLoaded = false,
            isJoinedTheSession = false,
            isAnswerSubmitted = false,
            isQuestionAnswered = false,
            isAnswerSelected = false,
            isSessionEnded = false,
            isExamMode = false,
            question = null,
            currentQuestionId = "",
            activeQuestionId = "",
            questionAnalytics = mutableListOf(),
            currentAnswerIndex = -1,
            correctAnswerIndex = -1,
            selectedAnswerIndex = -1,
            studentCount = ""
        )
    }

    /**
     * Passing the initial state through updateState gives observers a first model with the loader
     * shown.
     */
    init {
        updateState(INITIAL_STATE)
    }

    override fun mapStateToUIModel(
        lastObservedState: SessionDetailsUIState,
        newState: SessionDetailsUIState
    ): SessionDetailsUIModel {
        // reloadQuestion is true only when a non-null question differs from the last observed one.
        // loadAnalytics fires only on the update where activeQuestionId goes from non-empty to
        // empty while currentQuestionId is set. Each answer id is the index, then "1", then the
        // question id. For example, index 2 with question "q7" gives "21q7", and index -1 gives
        // "-11q7". enableSubmit needs both an active question and a selected answer.
        return SessionDetailsUIModel(
            showLoader = newState.isLoading,
            showQuestionLoader = newState.isQuestionLoading,
            showSubmitQuestionLoader = newState.isSubmitAnswerLoading,
            reloadQuestion = newState.question != null && newState.question != lastObservedState.question,
            isSessionEnded = newState.isSessionEnded,
            showEmptyView = newState.activeQuestionId.isEmpty() && newState.currentQuestionId.isEmpty() && !newState.isLoading,
            showStudentsCount = newState.isJoinedTheSession,
            showAnalytics = newState.activeQuestionId.isEmpty() && newState.currentQuestionId.isNotEmpty(),
            loadAnalytics = lastObservedState.activeQuestionId.isNotEmpty() && newState.activeQuestionId.isEmpty() && newState.currentQuestionId.isNotEmpty(),
            showLeaveButton = newState.isJoinedTheSession,
            enableQuestion = !newState.isAnswerSubmitted && newState.currentQuestionId.isNotEmpty(),
            showSubmitMessage = newState.isQuestionAnswered,
            enableSubmit = newState.activeQuestionId.isNotEmpty() && newState.isAnswerSelected,
            showSubmitButton = newState.activeQuestionId.isNotEmpty() && !newState.isAnswerSubmitted,
            analytics = newState.questionAnalytics.map { it.toUIModel() },
            currentQuestionId = newState.currentQuestionId,
            questionPage = newState.question?.questionPage ?: "",
            currentAnswerId = "${newState.currentAnswerIndex}1${newState.currentQuestionId}",
            correctAnswerId = "${newState.correctAnswerIndex}1${newState.currentQuestionId}",
            selectedAnswerId = "${newState.selectedAnswerIndex}1${newState.currentQuestionId}",
            isQuestionAnsweredBefore = newState.selectedAnswerIndex != -1,
            studentCount = newState.studentCount,
            answerTimeUpMsg = if (newState.isAnswerSubmitted) R.string.msg_answer_revealed else R.string.msg_answer_time_up,
            error = getDefaultErrorMessagesNullable(newState.error),
            navigateToEmailStepScreen = newState.error?.isPaymentError()
        )
    }

    /**
     * Only the identifiers are compared, so a change in any other field is not treated as a
     * content change.
     */
    fun <T : Identifiable> areContentTheSame(oldModel: T, newModel: T): Boolean {
        return oldModel.getIdentifier() == newModel.getIdentifier()
    }

    /**
     * The active question is requested only after the join succeeds. A failed join stops the
     * loader and stores the error, which the model turns into a message and a payment-error
     * navigation flag.
     */
    fun joinSession(sessionId: String) {
        joinSessionReducer.reduce(
            param = sessionId,
            stateModifier = stateModifier
        ) { result: Result<Unit> ->
            result.onSuccess {
                loadActiveQuestion(sessionId)
            }

            // failure case
            result.onFailure { throwable ->
                updateState(state.copy(isLoading = false, error = throwable))
            }
        }.addTo(compositeDisposable)
    }

    private fun loadActiveQuestion(
        sessionId: String
    ) {
        // The question id is read from state at call time, so it is empty on the first load after
        // joining.
        loadActiveQuestionReducer.reduce(
            param = ActiveQuestionParam(
                sessionId = sessionId,
                questionId = getActiveQuestionId()
            ),
            stateModifier = stateModifier
        ).addTo(compositeDisposable)
    }

    /**
     * The question id is taken from currentQuestionId at the moment of the call, not when the
     * request completes.
     */
    fun submitAnswer(sessionId: String, answer: Int) {
        val params = SubmitAnswerParam(
            sessionId = sessionId,
            questionId = getCurrentQuestionId(),
            answer = answer
        )

        submitAnswerUseCase.build(params)
            .doOnSubscribe {
                // Marks the question answered on subscribe, before the server replies; a failure
                // clears both flags again.
                updateState(state.copy(isSubmitAnswerLoading = true, isQuestionAnswered = true))
            }
            .applyAsyncSchedulers(
                threadExecutor,
                postExecutor
            ).subscribe(
                {
                    // isAnswerSubmitted disables the question, hides the submit button and
                    // switches the message to the answer-revealed text.
                    updateState(state.copy(isSubmitAnswerLoading = false, isAnswerSubmitted = true))
                }, {
                    Timber.e(it)
                    // Resetting isQuestionAnswered hides the submit message again so the user can
                    // retry.
                    updateState(state.copy(isSubmitAnswerLoading = false, isQuestionAnswered = false))
                }
            ).addTo(compositeDisposable)
    }

    fun getAnswers(sessionId: String) {

        // Analytics are requested for currentQuestionId, and the reducer writes the results into
        // state through stateModifier.
        getAnswersReducer.reduce(
            param = GetAnswersParam(
                sessionId = sessionId,
                questionId = getCurrentQuestionId()
            ),
            stateModifier = stateModifier
        ).addTo(compositeDisposable)
    }

    /**
     * In the model, the submit button is enabled only if there is also an active question.
     */
    fun enableSubmit(isAnswerSelected: Boolean) {
        updateState(state.copy(isAnswerSelected = isAnswerSelected))
    }

    fun finishHtmlPageLoad() {
        updateState(state.copy(isQuestionLoaded = true))
    }

    /**
     * This goes through updateStateSilently rather than updateState. getCurrentAnswerIndex reads
     * the value back.
     */
    fun addStudentAnswer(answerIndex: Int) {
        updateStateSilently(state.copy(currentAnswerIndex = answerIndex))
    }

    private fun getActiveQuestionId(): String {
        return state.activeQuestionId
    }

    private fun getCurrentQuestionId(): String {
        return state.currentQuestionId
    }

    fun getCurrentAnswerIndex(): Int {
        return state.currentAnswerIndex
    }
}

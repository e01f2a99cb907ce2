/*
 * Loads the session's active question together with the student's recorded answer and folds both
 * into the session-details UI state. When the param carries a question id, the question and answer
 * use cases are zipped into one pair. Otherwise a blank question paired with "-1" stands in. The
 * pair is delivered on the post-execution thread, and the state is updated only while the session
 * has not ended. The optional callback then reports success or the error.
 */
package com.cysalor.engage.modules.session.details.presentation.viewmodel.reducer

import com.cysalor.engage.base.presentation.viewmodel.StateReducer
import com.cysalor.engage.core.data.executors.PostExecutionThread
import com.cysalor.engage.core.data.executors.ThreadExecutor
import com.cysalor.engage.core.extension.applyAsyncSchedulers
import com.cysalor.engage.core.extension.flatMapIf
import com.cysalor.engage.modules.session.details.domain.entity.SessionQuestionEntity
import com.cysalor.engage.modules.session.details.domain.interactor.GetStudentAnswerUseCase
import com.cysalor.engage.modules.session.details.domain.interactor.LoadQuestionUseCase
import com.cysalor.engage.modules.session.details.domain.param.ActiveQuestionParam
import com.cysalor.engage.modules.session.details.domain.param.GetAnswersParam
import com.cysalor.engage.modules.session.details.presentation.uimodel.SessionDetailsUIState
import com.cysalor.engage.modules.session.details.presentation.uimodel.toUIState
import com.cysalor.engage.modules.session.details.presentation.uimodel.getEmptyAnswers

import io.reactivex.Single
import io.reactivex.disposables.Disposable

import javax.inject.Inject

import kotlin.Pair
import kotlin.Result
import kotlin.Unit

class LoadActiveQuestionReducer @Inject constructor(
    private val loadQuestionUseCase: LoadQuestionUseCase,
    private val getStudentAnswerUseCase: GetStudentAnswerUseCase,
    private val threadExecutor: ThreadExecutor,
    private val postExecutor: PostExecutionThread
) : StateReducer<ActiveQuestionParam, SessionDetailsUIState>(threadExecutor, postExecutor) {

    override fun reduceInternally(param: ActiveQuestionParam,
                                  callback: ((Result<Unit>) -> Unit)?):
            Disposable {
        // The question id decides the branch: a non-empty id loads real data, and an empty one
        // takes the local fallback.
        return Single.just(param.questionId)
            .flatMapIf({ it.isNotEmpty() }, {
                // zipWith emits only once both the question and the answer arrive. If either
                // source fails, the error path reports a failure and no state is dispatched.
                loadQuestionUseCase.build(it)
                    .zipWith(getStudentAnswerUseCase.build(GetAnswersParam(param.sessionId,
                        param.questionId))) { question: SessionQuestionEntity,
                                               answerId: String ->
                        return@zipWith (Pair(question, answerId))
                    }
            }, {
                // No active question: an empty question with "-1" as the unanswered marker
                return@flatMapIf Single.just(
                    SessionQuestionEntity()
                )
                    .zipWith(Single.just("-1")) { question: SessionQuestionEntity, answerId: String ->
                        return@zipWith (Pair(question, answerId))
                    }
            }).applyAsyncSchedulers(threadExecutor, postExecutor)
            .subscribe({ pair ->
                if(!getState().isSessionEnded) {
                    // A question without an identifier does not replace the shown question. Only
                    // loading stops and the analytics are reset.
                    if (pair.first.identifier.isNotEmpty()) {
                        // The answer id doubles as the selected index. For example, "2" gives
                        // answered, submitted and index 2, while "-1" gives false, false and index
                        // -1. The analytics are rebuilt with the same count as before.
                        getState().copy(
                            isLoading = false,
                            isQuestionAnswered = pair.second.toInt() != -1,
                            isAnswerSubmitted = pair.second.toInt() != -1,
                            isAnalyticsLoaded = false,
                            question = pair.first.toUIState(),
                            currentQuestionId = pair.first.identifier,
                            questionAnalytics = getEmptyAnswers(getState().questionAnalytics.size),
                            selectedAnswerIndex = pair.second.toInt()
                        ).dispatch()
                    } else {
                        // The current question and answer flags are kept as they were.
                        getState().copy(
                            isLoading = false,
                            questionAnalytics = getEmptyAnswers(getState().questionAnalytics.size)
                        ).dispatch()
                    }
                }
                // Success is reported even when the session has ended and nothing was dispatched.
                callback?.invoke(Result.success(Unit))
            }, { exception ->
                callback?.invoke(Result.failure(exception))
            })
    }

}

/*
 * Loads the answers to a question and turns them into analytics in the session-details state. On
 * subscription the state is marked as loading. On success it is replaced by a copy that holds one
 * analytics entry per answer and the correct answer's id, and then the optional callback is told
 * of success. Errors reach only the callback.
 */
package com.cysalor.engage.modules.session.details.presentation.viewmodel.reducer

import com.cysalor.engage.base.presentation.viewmodel.StateReducer
import com.cysalor.engage.core.data.executors.PostExecutionThread
import com.cysalor.engage.core.data.executors.ThreadExecutor
import com.cysalor.engage.core.extension.applyAsyncSchedulers
import com.cysalor.engage.modules.session.details.domain.interactor.GetQuestionAnswersUseCase
import com.cysalor.engage.modules.session.details.domain.param.GetAnswersParam
import com.cysalor.engage.modules.session.details.presentation.uimodel.SessionDetailsUIState
import com.cysalor.engage.modules.session.details.presentation.uimodel.toAnalyticsUIState
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * The two injected executors go both to the base reducer and to applyAsyncSchedulers below, so
 * both use the same threads.
 */
class GetAnswersReducer @Inject constructor(
    private val getQuestionAnswers: GetQuestionAnswersUseCase,
    private val threadExecutor: ThreadExecutor,
    private val postExecutor: PostExecutionThread
) : StateReducer<GetAnswersParam, SessionDetailsUIState>(
    threadExecutor, postExecutor
) {
    /**
     * The returned Disposable lets the caller cancel the request. If it is disposed before
     * anything is emitted, neither success handler runs, but the loading flags set on subscription
     * stay set.
     */
    override fun reduceInternally(
        param: GetAnswersParam,
        callback: ((Result<Unit>) -> Unit)?
    ): Disposable {
        // find returns the first answer in list order whose correct flag is set, so when several
        // answers are correct only the earliest id is stored. With two answers holding 3 and 1
        // students, total is 4 and each answer's mapping gets that 4.
        return getQuestionAnswers
            .build(param)
            .doOnSubscribe { getState().copy(isLoading = true, isAnalyticsLoaded = true).dispatch() }
            .applyAsyncSchedulers(threadExecutor, postExecutor)
            .subscribe({ answers ->
                // Total number of students across all answers, used for per-answer percentages
                val total = answers.flatMap { it.students }.size
                // -1 when no answer is marked correct, as in a poll.
                getState().copy(
                    isLoading = false,
                    questionAnalytics = answers.mapTo(mutableListOf()) { it.toAnalyticsUIState(total) },
                    correctAnswerIndex = answers.find { it.correct }?.id ?: -1
                ).dispatch()
                // A failure is only passed to the callback; loading is not reset here.
                callback?.invoke(Result.success(Unit))
            }, { callback?.invoke(Result.failure(it)) })
    }
}

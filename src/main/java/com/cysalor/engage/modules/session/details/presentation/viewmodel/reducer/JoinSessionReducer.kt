/*
 * Joins a session and prepares its questions before the joined state is shown. The join result is
 * handled on the io scheduler. The first selected question of the first lesson is fetched, and if
 * it has no identifier, every lesson's selected questions are sent to the session-questions use
 * case. Both branches emit the original session, so the success handler always receives a joined
 * session from which it sets the joined flag, the ended flag, the active question and the student
 * count.
 */
package com.cysalor.engage.modules.session.details.presentation.viewmodel.reducer

import com.cysalor.engage.base.presentation.viewmodel.StateReducer
import com.cysalor.engage.core.data.executors.PostExecutionThread
import com.cysalor.engage.core.data.executors.ThreadExecutor
import com.cysalor.engage.core.extension.applyAsyncSchedulers
import com.cysalor.engage.core.extension.flatMapPublisherIf
import com.cysalor.engage.modules.session.details.domain.entity.param.SessionQuestionParam
import com.cysalor.engage.modules.session.details.domain.interactor.GetQuestionUseCase
import com.cysalor.engage.modules.session.details.domain.interactor.GetSessionQuestionsUseCase
import com.cysalor.engage.modules.session.details.domain.interactor.JoinSessionUseCase
import com.cysalor.engage.modules.session.details.presentation.uimodel.SessionDetailsUIState
import com.cysalor.engage.modules.session.list.presentation.uimodel.SessionStatus
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The type parameter String is the session id passed to reduceInternally.
 */
class JoinSessionReducer @Inject constructor(
    private val threadExecutor: ThreadExecutor,
    private val postExecutor: PostExecutionThread,
    private val joinSessionUseCase: JoinSessionUseCase,
    private val getQuestionUseCase: GetQuestionUseCase,
    private val sessionQuestionsUseCase: GetSessionQuestionsUseCase
) :
    StateReducer<
            String,
            SessionDetailsUIState>(threadExecutor, postExecutor) {
    /**
     * Errors from the join, from the question lookup or from the session-questions call all end in
     * the single error lambda, which only invokes the callback.
     */
    override fun reduceInternally(
        sessionId: String,
        callback: ((Result<Unit>) -> Unit)?
    ): Disposable {

        // observeOn moves the flatMap work onto the io scheduler. If lessons or the first lesson's
        // selectedQuestions is empty, indexing at 0 throws inside flatMap, and that error reaches
        // the callback as a failure.
        return joinSessionUseCase
            .build(sessionId)
            .doOnSubscribe { getState().copy(isLoading = true).dispatch() }
            .observeOn(Schedulers.io())
            .flatMap { session ->
                val question = session.lessons[0].selectedQuestions[0]
                // The id and instanceNumber are joined with no separator, so id 12 with instance 3
                // gives "123". In the fetch branch, the result of sessionQuestionsUseCase is
                // replaced by the session through map.
                val questionId = "${question.id}${question.instanceNumber}"
                // Fetch the session questions only when the first question has no identifier yet
                getQuestionUseCase
                    .build(questionId)
                    .flatMapPublisherIf(predicate = { it.identifier.isEmpty() }, ifMapper = {
                        Observable.fromIterable(session.lessons)
                            .flatMapIterable { it.selectedQuestions }
                            .toList()
                            .flatMapPublisher { entityList ->
                                sessionQuestionsUseCase
                                    .build(SessionQuestionParam(sessionId, entityList))
                                    .map { session }
                                    .toFlowable()
                            }
                    }, elseMapper = { Flowable.just(session) })
            }
            .applyAsyncSchedulers(threadExecutor, postExecutor)
            .subscribe({ session ->
                getState().copy(
                    isJoinedTheSession = true,
                    isSessionEnded = session.status == SessionStatus.CLOSED.status,
                    activeQuestionId = session.activeQuestionId,
                    studentCount = session.studentsIds.size.toString()
                ).dispatch()
                // On failure only the callback hears of it; loading is left as it was.
                callback?.invoke(Result.success(Unit))
            }, { callback?.invoke(Result.failure(it)) })
    }

}

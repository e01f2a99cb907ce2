/*
 * Produces a session question with its rendered page for a given question ID. The question is read
 * first; if its HTML is present, it is rendered at once. Otherwise a GetQuestionsParam is built
 * from the ID list and this question's page number, and GetQuestionsUseCase runs with it. The
 * question is then read again and that copy is rendered.
 */
package com.cysalor.engage.modules.session.details.domain.interactor

import com.cysalor.engage.base.domain.interactor.SingleUseCase
import com.cysalor.engage.core.extension.flatMapIf
import com.cysalor.engage.modules.question.domain.interactor.question.PracticeQuestionsPageUseCase
import com.cysalor.engage.modules.session.details.domain.entity.SessionQuestionEntity
import com.cysalor.engage.modules.session.details.domain.interactor.param.GetQuestionsParam

import io.reactivex.Single
import io.reactivex.functions.BiFunction

import javax.inject.Inject

class LoadQuestionUseCase @Inject constructor(
    internal val getQuestionUseCase: GetQuestionUseCase,
    internal val getQuestionsIdsUseCase: GetQuestionsIdsUseCase,
    internal val pageNumberUseCase: GetQuestionPageNumberUseCase,
    internal val getQuestionsUseCase: GetQuestionsUseCase,
    private val buildQuestionUseCase: PracticeQuestionsPageUseCase
) : SingleUseCase<String, SessionQuestionEntity>() {

    override fun build(questionId: String): Single<SessionQuestionEntity> {
        // Questions without HTML are loaded with their page first, then read again
        return getQuestionUseCase.build(questionId)
            .flatMapIf(
                predicate = { it.questionHtml.isNotEmpty() },
                ifMapper = { buildQuestion(it) },
                elseMapper = {
                    getQuestionsIdsUseCase.build(Unit).zipWith(pageNumberUseCase.build(questionId),
                        BiFunction { questionsIds, pageNumber ->
                            GetQuestionsParam(questionsIds, pageNumber)
                        }).flatMap { questionsParam ->
                        getQuestionsUseCase.build(questionsParam).flatMap {
                            // Here the question is read again instead of reusing the first result,
                            // whose questionHtml was empty. The value emitted by
                            // getQuestionsUseCase is ignored.
                            getQuestionUseCase.build(questionId).flatMap {
                                buildQuestion(it)
                            }
                        }
                    }
                })
    }

    /**
     * Renders questionHtml through PracticeQuestionsPageUseCase and returns a copy with
     * questionPage set to the resulting template. Every other field stays as read.
     */
    private fun buildQuestion(sessionQuestion: SessionQuestionEntity): Single<SessionQuestionEntity> {
        return buildQuestionUseCase.build(sessionQuestion.questionHtml)
            .map { mobileTemplate -> sessionQuestion.copy(questionPage = mobileTemplate) }
    }
}

/*
 * Use case that fetches the answers to one question within a session; it unpacks a GetAnswersParam
 * and hands both ids to the repository, which supplies the Single.
 */
package com.cysalor.engage.modules.session.details.domain.interactor

import com.cysalor.engage.base.domain.interactor.SingleUseCase
import com.cysalor.engage.modules.question.domain.entity.AnswerEntity
import com.cysalor.engage.modules.session.details.domain.param.GetAnswersParam
import com.cysalor.engage.modules.session.details.domain.repository.SessionsRepository

import io.reactivex.Single

import javax.inject.Inject

class GetQuestionAnswersUseCase @Inject constructor(private val repository: SessionsRepository)
    : SingleUseCase<GetAnswersParam, List<AnswerEntity>>() {

    /**
     * Returns the repository's Single unchanged, adding no mapping or error handling of its own.
     */
    override fun build(param: GetAnswersParam): Single<List<AnswerEntity>> {
        return repository.getQuestionAnswers(param.sessionId, param.questionId)
    }
}

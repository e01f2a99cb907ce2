/*
 * Fetches a student's answer as a String by passing the session and question IDs from
 * GetAnswersParam straight to SessionsRepository.getStudentAnswer, with no mapping of the result.
 */
package com.cysalor.engage.modules.session.details.domain.interactor

import com.cysalor.engage.base.domain.interactor.SingleUseCase
import com.cysalor.engage.modules.session.details.domain.param.GetAnswersParam
import com.cysalor.engage.modules.session.details.domain.repository.SessionsRepository

import io.reactivex.Single

import javax.inject.Inject

class GetStudentAnswerUseCase @Inject constructor(
    private val repository: SessionsRepository
) : SingleUseCase<GetAnswersParam, String>() {
    override fun build(param: GetAnswersParam): Single<String> {
        return repository.getStudentAnswer(param.sessionId, param.questionId)
    }
}

/*
 * Wraps the repository's submitAnswer call as a CompletableUseCase, unpacking the
 * SubmitAnswerParam fields into the repository's three arguments.
 */
package com.cysalor.engage.modules.session.details.domain.interactor

import com.cysalor.engage.base.domain.interactor.CompletableUseCase
import com.cysalor.engage.modules.session.details.domain.param.SubmitAnswerParam
import com.cysalor.engage.modules.session.details.domain.repository.SessionsRepository
import io.reactivex.Completable
import javax.inject.Inject

class SubmitAnswerUseCase @Inject constructor(
    private val repository: SessionsRepository
) : CompletableUseCase<SubmitAnswerParam>() {

    /**
     * Returns the repository Completable unchanged, so completion and errors come straight from
     * SessionsRepository.
     */
    override fun build(param: SubmitAnswerParam): Completable =
        repository.submitAnswer(param.sessionId, param.questionId, param.answer)

}

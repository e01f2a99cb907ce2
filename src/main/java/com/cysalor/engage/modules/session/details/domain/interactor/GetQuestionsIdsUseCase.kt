/*
 * Use case with no input, typed as Unit, that returns the list of QuestionData the repository
 * provides, passing the Single on unchanged.
 */
package com.cysalor.engage.modules.session.details.domain.interactor

import com.cysalor.engage.base.domain.interactor.SingleUseCase
import com.cysalor.engage.modules.question.data.model.QuestionData
import com.cysalor.engage.modules.session.details.domain.repository.SessionsRepository

import io.reactivex.Single

import javax.inject.Inject

class GetQuestionsIdsUseCase @Inject constructor(private val repository: SessionsRepository)
    : SingleUseCase<Unit, List<QuestionData>>() {

    /**
     * Callers pass Unit, and the argument is never read.
     */
    override fun build(params: Unit): Single<List<QuestionData>> {
        return repository.getQuestionsIds()
    }
}

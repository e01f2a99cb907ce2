/*
 * Use case that looks up a page number for a question id given as a String, delegating straight to
 * the repository and passing its Int on through a Single.
 */
package com.cysalor.engage.modules.session.details.domain.interactor

import com.cysalor.engage.base.domain.interactor.SingleUseCase
import com.cysalor.engage.modules.session.details.domain.repository.SessionsRepository

import io.reactivex.Single

import javax.inject.Inject

class GetQuestionPageNumberUseCase @Inject constructor(private val repository: SessionsRepository)
    : SingleUseCase<String, Int>() {

    override fun build(questionId: String): Single<Int> {
        return repository.getQuestionPageNumber(questionId)
    }
}

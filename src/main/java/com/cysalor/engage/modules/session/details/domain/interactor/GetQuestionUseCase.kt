/*
 * Use case that loads one SessionQuestionEntity by its String id; the repository supplies the
 * Single and this class passes it on unchanged.
 */
package com.cysalor.engage.modules.session.details.domain.interactor

import com.cysalor.engage.base.domain.interactor.SingleUseCase
import com.cysalor.engage.modules.session.details.domain.entity.SessionQuestionEntity
import com.cysalor.engage.modules.session.details.domain.repository.SessionsRepository

import io.reactivex.Single

import javax.inject.Inject

class GetQuestionUseCase @Inject constructor(private val repository: SessionsRepository)
    : SingleUseCase<String, SessionQuestionEntity>() {

    /**
     * The id is forwarded as given, with no blank or format check here.
     */
    override fun build(id: String): Single<SessionQuestionEntity> {
        return repository.getQuestion(id)
    }
}

/*
 * Saves a list of session questions by handing it unchanged to SessionsRepository.saveQuestions
 * and returning that Completable. GetSessionQuestionsUseCase chains on it with andThen, so its ID
 * list is built only once this save completes.
 */
package com.cysalor.engage.modules.session.details.domain.interactor

import com.cysalor.engage.base.domain.interactor.CompletableUseCase
import com.cysalor.engage.modules.session.details.domain.entity.SessionQuestionEntity
import com.cysalor.engage.modules.session.details.domain.repository.SessionsRepository

import io.reactivex.Completable

import javax.inject.Inject

class SaveQuestionsUseCase @Inject constructor(
    private val repository: SessionsRepository
) : CompletableUseCase<List<SessionQuestionEntity>>() {
    override fun build(questionEntities: List<SessionQuestionEntity>): Completable {
        return repository.saveQuestions(questionEntities)
    }
}

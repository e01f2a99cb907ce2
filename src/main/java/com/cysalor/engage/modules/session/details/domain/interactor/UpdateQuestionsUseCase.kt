/*
 * Exposes the repository's updateQuestions write as a CompletableUseCase whose parameter is the
 * question list itself.
 */
package com.cysalor.engage.modules.session.details.domain.interactor

import com.cysalor.engage.base.domain.interactor.CompletableUseCase
import com.cysalor.engage.modules.session.details.domain.entity.SessionQuestionEntity
import com.cysalor.engage.modules.session.details.domain.repository.SessionsRepository
import io.reactivex.Completable
import javax.inject.Inject

class UpdateQuestionsUseCase @Inject constructor(
    private val repository: SessionsRepository
) : CompletableUseCase<List<SessionQuestionEntity>>() {

    /**
     * Passes the list through without checks, so an empty list reaches the repository as is.
     */
    override fun build(questions: List<SessionQuestionEntity>): Completable =
        repository.updateQuestions(questions)
}

/*
 * Exposes SessionQuestionsPage.createPage as a SingleUseCase. Single.just evaluates createPage at
 * once when build is called, not on subscription, so an exception it throws leaves build instead
 * of reaching the subscriber.
 */
package com.cysalor.engage.modules.question.domain.interactor.question

import com.cysalor.engage.base.domain.interactor.SingleUseCase
import com.cysalor.engage.modules.question.questionbuilding.questionspage.SessionQuestionsPage

import io.reactivex.Single

import javax.inject.Inject

class SessionQuestionsPageUseCase @Inject constructor(private val sessionQuestionsPage: SessionQuestionsPage) : SingleUseCase<String, String>() {

    override fun build(questions: String): Single<String> {
        return Single.just(sessionQuestionsPage.createPage(questions))
    }
}

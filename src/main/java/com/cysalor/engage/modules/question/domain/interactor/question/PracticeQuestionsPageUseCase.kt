/*
 * Exposes PracticeQuestionsPage.createPage as a SingleUseCase. Single.just evaluates createPage at
 * once when build is called, not on subscription, so an exception it throws leaves build instead
 * of reaching the subscriber.
 */
package com.cysalor.engage.modules.question.domain.interactor.question

import com.cysalor.engage.base.domain.interactor.SingleUseCase
import com.cysalor.engage.modules.question.questionbuilding.questionspage.PracticeQuestionsPage

import io.reactivex.Single

import javax.inject.Inject

class PracticeQuestionsPageUseCase @Inject constructor(private val practiceQuestionsPage: PracticeQuestionsPage) : SingleUseCase<String, String>() {

    override fun build(questions: String): Single<String> {
        return Single.just(practiceQuestionsPage.createPage(questions))
    }
}

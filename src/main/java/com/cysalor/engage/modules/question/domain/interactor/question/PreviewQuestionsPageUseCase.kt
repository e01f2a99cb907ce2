/*
 * Exposes PreviewQuestionsPage.createPage as a SingleUseCase. Single.just evaluates createPage at
 * once when build is called, not on subscription, so an exception it throws leaves build instead
 * of reaching the subscriber.
 */
package com.cysalor.engage.modules.question.domain.interactor.question

import com.cysalor.engage.base.domain.interactor.SingleUseCase
import com.cysalor.engage.modules.question.questionbuilding.questionspage.PreviewQuestionsPage

import io.reactivex.Single

import javax.inject.Inject

class PreviewQuestionsPageUseCase @Inject constructor(private val previewQuestionsPage: PreviewQuestionsPage) : SingleUseCase<String, String>() {

    override fun build(questions: String): Single<String> {
        return Single.just(previewQuestionsPage.createPage(questions))
    }
}

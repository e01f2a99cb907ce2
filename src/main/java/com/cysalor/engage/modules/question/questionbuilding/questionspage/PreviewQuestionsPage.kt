/*
 * Wraps ready question markup in a full HTML document for preview, nested in lesson-questions and
 * instances divs, the inner one with id questionList.
 */
package com.cysalor.engage.modules.question.questionbuilding.questionspage

import com.cysalor.engage.modules.question.questionbuilding.HtmlPage

import javax.inject.Inject

/**
 * PreviewQuestionsPage used to build preview questions page
 *
 */
class PreviewQuestionsPage @Inject constructor() : QuestionsHtmlPage {

	override fun createPage(questions: String): String {
		// Plain startBody, so onload calls only onPageLoaded and addImagesOnErrorAction.
		return HtmlPage
				.builder()
				.startHtml()
				.addHead()
				.startBody()
				.startQuestionPage()
				.addQuestions(questions)
				.endQuestionPage()
				.addJS()
				.endBody()
				.endHtml()
				.build()
	}

}

/*
 * Builds a session questions document with the same layout as the preview page, but the body
 * onload also calls checkListLimit and addSelectedQuestions.
 */
package com.cysalor.engage.modules.question.questionbuilding.questionspage

import com.cysalor.engage.modules.question.questionbuilding.HtmlPage

import javax.inject.Inject

/**
 * SessionQuestionsPage used to build session questions page
 *
 */
class SessionQuestionsPage @Inject constructor() : QuestionsHtmlPage {

	override fun createPage(questions: String): String {
		// The script tags are added after the question list, inside the body.
		return HtmlPage
				.builder()
				.startHtml()
				.addHead()
				.startBodyWithActions()
				.startQuestionPage()
				.addQuestions(questions)
				.endQuestionPage()
				.addJS()
				.endBody()
				.endHtml()
				.build()
	}

}

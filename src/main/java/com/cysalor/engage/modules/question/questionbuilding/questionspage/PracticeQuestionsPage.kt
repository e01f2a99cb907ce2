/*
 * Wraps ready question markup in a full HTML document for practice, inside one instances div that
 * has no questionList id.
 */
package com.cysalor.engage.modules.question.questionbuilding.questionspage

import com.cysalor.engage.modules.question.questionbuilding.HtmlPage

import javax.inject.Inject

/**
 * PracticeQuestionsPage used to build practice questions page
 *
 */
class PracticeQuestionsPage @Inject constructor() : QuestionsHtmlPage {

	override fun createPage(questions: String): String {
		// Each end call closes its matching start call, in reverse order of opening.
		return HtmlPage
				.builder()
				.startHtml()
				.addHead()
				.startBody()
				.startPracticeQuestionPage()
				.addQuestions(questions)
				.endPracticeQuestionPage()
				.addJS()
				.endBody()
				.endHtml()
				.build()
	}
}

package com.cysalor.engage.modules.question.questionbuilding.questionspage

/**
 * QuestionsHtmlPage used to build a questions html page
 *
 */
interface QuestionsHtmlPage {

	/**
	 * Wraps already-built question markup in a complete HTML page and returns the page string.
	 */
	fun createPage(questions: String): String
}

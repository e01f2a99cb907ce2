package com.cysalor.engage.modules.question.questionbuilding

/**
 * listener for question page and question loading
 *
 */
interface QuestionPageListener {

	fun onQuestionLoaded(questionId: String)

	/**
	 * callback that get invoked when a question page loaded
	 */
	fun onPageLoaded()

	companion object {
		// startBody and startBodyWithActions put this value directly into the onload script.
		const val name = "QuestionPageListener"
	}
}

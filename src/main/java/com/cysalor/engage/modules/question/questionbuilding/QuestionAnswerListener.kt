package com.cysalor.engage.modules.question.questionbuilding

/**
 * listener for question answered state
 *
 */
interface QuestionAnswerListener {

	/**
	 * callback that get invoked when a question answer
	 * @param isQuestionAnswered question answered state
	 */
	fun onQuestionAnswered(isQuestionAnswered: Boolean)

	companion object {
		// Page scripts refer to this listener by this constant, so it must match the page JS.
		const val name = "QuestionAnswerListener"
	}
}

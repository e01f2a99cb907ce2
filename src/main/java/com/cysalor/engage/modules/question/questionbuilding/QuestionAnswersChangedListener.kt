package com.cysalor.engage.modules.question.questionbuilding

/**
 * listener for question answers changes
 *
 */
interface QuestionAnswersChangedListener {

	/**
	 * callback that get invoked when questions answers changed
	 * @param isAnswersChanged question answers changed state
	 */
	fun onAnswersChanged(isAnswersChanged: Boolean)

	companion object {
		// Page scripts refer to this listener by this constant, so it must match the page JS.
		const val name = "QuestionAnswersChangedListener"
	}
}

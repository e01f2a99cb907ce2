package com.cysalor.engage.modules.question.questionbuilding

/**
 * listener for receiving and updating question list
 *
 */
interface QuestionListListener {

	/**
	 * receive question list
	 * @param lessonList list of questions in the lesson
	 */
	fun onReceive(lessonList: String)

	/**
	 * update question list
	 * @param lessonList lesson list of questions in the lesson
	 */
	fun onUpdate(lessonList: String)

	companion object {
		// This constant names the listener that receives the list, which is passed as one String
		// in both callbacks.
		const val name = "QuestionListListener"
	}
}

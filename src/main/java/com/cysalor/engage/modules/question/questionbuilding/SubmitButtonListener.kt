package com.cysalor.engage.modules.question.questionbuilding

/**
 * listener for submit button clicks
 *
 */
interface SubmitButtonListener {

	/**
	 * callback that get invoked when a question submitted
	 */
	fun onClick()

	companion object {

		/**
		 * get button id from {@param questionId} and {@param instanceNumber}
		 * @param questionId question id
		 * @param instanceNumber instance number
		 * @return button id
		 */
		fun getButtonId(
				questionId: Long,
				instanceNumber: Int
		): String {
			// No separator is used: questionId 15 and instanceNumber 1 give "btn_151". It must
			// match the submit button's element id.
			return "btn_" + questionId + instanceNumber
		}

		const val name = "SubmitButtonListener"
	}
}

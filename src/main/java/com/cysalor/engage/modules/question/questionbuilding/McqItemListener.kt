package com.cysalor.engage.modules.question.questionbuilding

/**
 * listener for mcq item selection changes
 *
 */
interface McqItemListener {

	fun onItemSelected(itemIndex: Int)
	fun onNothingSelected()

	companion object {
		// Page scripts refer to this listener by this constant.
		const val name = "McqItemListener"
	}
}

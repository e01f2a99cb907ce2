package com.cysalor.engage.modules.question.questionbuilding

/**
 * JsActions used to build JavaScript actions
 *
 */
class JsActions {

	companion object {

		/**
		 * get question id from question id and instance number
		 * @param questionId question id
		 * @param instanceNumber instance number
		 * @return question id
		 */
		private fun getQuestionId(questionId: Long, instanceNumber: Int): String {
			// Concatenates with no separator, so questionId 12 and instanceNumber 3 give
			// "question_123".
			return "question_" + questionId + instanceNumber
		}

		/**
		 * get enable question script
		 * @param questionId question id
		 * @param instanceNumber instance number
		 * @return enable question script
		 */
		fun enableQuestion(questionId: Long, instanceNumber: Int): String {
			// The id built here must match the element id in the question markup, and "instance"
			// is the state class being applied.
			return "changeQuestionState(\"" + getQuestionId(
					questionId,
					instanceNumber
			) + "\",\"instance\");"
		}

		/**
		 * get disable question script
		 * @param questionId question id
		 * @param instanceNumber instance number
		 * @return disable question script
		 */
		fun disableQuestion(questionId: Long, instanceNumber: Int): String {
			// The same call as enableQuestion, but it applies the "instance answered" state.
			return ("changeQuestionState(\""
					+ getQuestionId(
					questionId,
					instanceNumber
			)
					+ "\"" + "," + "\"instance answered\");")
		}

		/**
		 * get enableActions script
		 * @param isEnabled isEnabled
		 * @return enableQuestionActions script
		 */
		fun enableQuestionActions(isEnabled: Boolean): String {
			// The Boolean interpolates as the JS literal true or false.
			return "enableQuestionActions($isEnabled);"
		}

		fun showQuestionLoader(isShown: Boolean): String {
			return "showQuestionLoader($isShown);"
		}

		/**
		 * get show questions page loader script
		 * @param isShown isShown
		 * @return showQuestionsPageLoader script
		 */
		fun showQuestionsPageLoader(isShown: Boolean): String {
			return "showQuestionsPageLoader($isShown);"
		}
		/**
		 * get anchor id
		 * @param orderInInstance
		 * @param questionId question id
		 * @param instanceNumber instance number
		 * @return scrollToInput script
		 */
		fun scrollToInput(
				orderInInstance: Int,
				questionId: Long,
				instanceNumber: Int
		): String {
			// Concatenates with no separators: orderInInstance 2, questionId 15, instanceNumber 1
			// give "anchorId_2151".
			val anchorId = ("anchorId_"
					+ orderInInstance + questionId + instanceNumber)
			return "scrollToInput(\"$anchorId\");"
		}

		/**
		 * get disable MCQ script
		 * @param mcqId mcq id
		 * @return disableMcq script
		 */
		fun disableMcq(mcqId: String): String {
			return "disableMcq(\"$mcqId\");"
		}

		/**
		 * check question answers script
		 * @param questionId question id
		 * @param instanceNumber instance number
		 * @return isQuestionAnswered script
		 */
		fun checkQuestionsAnswers(
				questionId: Long,
				instanceNumber: Int
		): String {
			// Builds the same id as getQuestionId, so both must be changed together.
			val question = "question_" + questionId + instanceNumber
			return "isQuestionAnswered(\"" + question + "\");"
		}

		/**
		 * show correct answer script
		 * @param itemId item id
		 * @return show correct answer script
		 */
		fun showCorrectAnswer(itemId: String): String {
			// The "mcqItemId_" prefix must match the id given to each MCQ item element, and the
			// same prefix is used by selectAnswer and deselectAnswer.
			return "changeMcqItem('mcqItemId_$itemId', 'answered correct');"
		}

		/**
		 * select answer script
		 * @param itemId item id
		 * @return select answer script
		 */
		fun selectAnswer(itemId: String): String {
			return "selectMcqItem('mcqItemId_$itemId');"
		}

		/**
		 * deselect answer script
		 * @param itemId item id
		 * @return deselect answer script
		 */
		fun deselectAnswer(itemId: String): String {
			return "deselectMcqItem('mcqItemId_$itemId');"
		}

		private fun getChangeKeyTitle(): String {
			return "CHANGE"
		}

		private fun getSaveKeyTitle(): String {
			return "SAVE"
		}

		fun getLessonsQuestionsList(): String {
			return "getLessonsQuestionsList();"

		}
	}

}

/*
 * Wraps a list of QuestionData entries as a single value.
 */
package com.cysalor.engage.modules.question.data.model

data class QuestionsData(val questionList: List<QuestionData>)

/*
 * Request body for fetching a list of questions in one locale.
 */
package com.cysalor.engage.modules.question.data.model.param

data class GetQuestionListParam(
    val locale: String,
    val n: Int,
    val questionList: List<QuestionParam>
)

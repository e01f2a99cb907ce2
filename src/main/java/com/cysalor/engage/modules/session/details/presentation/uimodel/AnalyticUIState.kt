/*
 * Holds the values for one answer's analytics entry, including whether that answer is correct.
 */
package com.cysalor.engage.modules.session.details.presentation.uimodel

data class AnalyticUIState(
    val id: Int,
    val answeredTitle: String,
    val answeredCount: String,
    val answerPercentage: String,
    val progress: Int,
    val isAnswerCorrect: Boolean
)

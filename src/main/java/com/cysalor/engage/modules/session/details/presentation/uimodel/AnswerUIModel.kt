/*
 * Describes one answer by id and correctness, and students defaults to an empty list.
 */
package com.cysalor.engage.modules.session.details.presentation.uimodel

data class AnswerUIModel(
    val id: Int,
    val isCorrect: Boolean,
    val students: List<Long> = emptyList()
)

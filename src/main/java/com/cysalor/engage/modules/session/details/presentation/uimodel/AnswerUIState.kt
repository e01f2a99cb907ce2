/*
 * Holds one answer's id, correctness flag and students' Long values, empty by default.
 */
package com.cysalor.engage.modules.session.details.presentation.uimodel

data class AnswerUIState(
    val id: Int,
    val isCorrect: Boolean,
    val students: List<Long> = emptyList()
)

/*
 * An answer option with its correctness flag and student identifiers.
 */
package com.cysalor.engage.modules.question.domain.entity

/**
 * Every field has a default, so AnswerEntity() builds an empty answer.
 */
data class AnswerEntity(
    val id: Int = 0,
    val correct: Boolean = false,
    val students: List<Long> = emptyList()
)

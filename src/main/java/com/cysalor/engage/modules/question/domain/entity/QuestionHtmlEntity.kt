/*
 * Domain model of one question instance and its HTML.
 */
package com.cysalor.engage.modules.question.domain.entity

/**
 * questionIdentifier is the concatenated id and instanceNumber that the mapper produces.
 */
data class QuestionHtmlEntity(
    val questionIdentifier: String,
    val id: Long,
    val instanceNumber: Int,
    val displayOrder: Int,
    val html: String
)

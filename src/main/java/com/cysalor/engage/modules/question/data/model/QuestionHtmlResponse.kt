/*
 * Pairs question HTML with the same id, instance and order fields as QuestionData.
 */
package com.cysalor.engage.modules.question.data.model

data class QuestionHtmlResponse(val html: String, val questionId: Long, val instanceNumber: Int, val order: Int)

/*
 * Holds one response page: optional script and styles text, their versions, and the question HTML
 * items.
 */
package com.cysalor.engage.modules.session.details.data.model

import com.cysalor.engage.modules.question.data.model.QuestionHtmlResponse

data class SessionQuestionsData(
    val script: String?,
    val styles: String?,
    val scriptVersion: Int,
    val stylesVersion: Int,
    val questions: List<QuestionHtmlResponse>
)

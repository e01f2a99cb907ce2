/*
 * Converts a network page of session questions into its domain entity: the script, styles and
 * their versions are copied as they are, and each question is mapped by its own toEntity.
 */
package com.cysalor.engage.modules.session.details.data.mapper

import com.cysalor.engage.modules.question.data.model.QuestionHtmlResponse
import com.cysalor.engage.modules.question.data.model.mapper.toEntity
import com.cysalor.engage.modules.session.details.data.model.SessionQuestionsData
import com.cysalor.engage.modules.session.details.domain.entity.SessionQuestionsEntity

fun SessionQuestionsData.toEntity(): SessionQuestionsEntity = SessionQuestionsEntity(
    script = script,
    styles = styles,
    scriptVersion = scriptVersion,
    stylesVersion = stylesVersion,
    questions = questions.map { questionHtmlResponse: QuestionHtmlResponse -> questionHtmlResponse.toEntity() }
)

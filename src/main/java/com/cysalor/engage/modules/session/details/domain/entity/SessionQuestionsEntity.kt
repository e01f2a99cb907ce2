/*
 * Bundles a list of question HTML entities with an optional shared script and stylesheet, each
 * paired with an integer version number.
 */
package com.cysalor.engage.modules.session.details.domain.entity

import com.cysalor.engage.modules.question.domain.entity.QuestionHtmlEntity

data class SessionQuestionsEntity(val script: String?,
                                  val styles: String?,
                                  val scriptVersion: Int,
                                  val stylesVersion: Int,
                                  val questions: List<QuestionHtmlEntity>)

/*
 * Maps a question HTML response from the network layer onto the domain entity, deriving a combined
 * identifier for it.
 */
package com.cysalor.engage.modules.question.data.model.mapper

import com.cysalor.engage.modules.question.data.model.QuestionHtmlResponse
import com.cysalor.engage.modules.question.domain.entity.QuestionHtmlEntity

fun QuestionHtmlResponse.toEntity(): QuestionHtmlEntity {
    // The identifier joins questionId and instanceNumber with no separator, so questionId 42 and
    // instanceNumber 3 give "423".
    return QuestionHtmlEntity(
        "$questionId$instanceNumber",
        questionId,
        instanceNumber,
        order,
        html
    )
}

/*
 * Plain enumeration of five question modes, carrying no associated values.
 */
package com.cysalor.engage.modules.question.domain.entity.enums

enum class QuestionMode {
    WORKSHEET_PRACTICE,
    WORKSHEET_SNIPPET,
    WORKSHEET_MULTI_PREVIEW,
    REPORT,
    ASSESSMENT_PRACTICE
}

/*
 * Plain enumeration of five question styles, carrying no associated values.
 */
package com.cysalor.engage.modules.question.domain.entity.enums

enum class QuestionStyle {
    SNIPPET,
    PREVIEW,
    PRACTICE,
    ASSESSMENT,
    REPORT
}

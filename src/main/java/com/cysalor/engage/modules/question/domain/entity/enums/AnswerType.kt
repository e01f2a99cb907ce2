/*
 * Maps answer outcomes to integer codes: correct 1, wrong 0, skipped -1.
 */
package com.cysalor.engage.modules.question.domain.entity.enums

enum class AnswerType(val type: Int) {
    CORRECT(1),
    WRONG(0),
    SKIPPED(-1)
}

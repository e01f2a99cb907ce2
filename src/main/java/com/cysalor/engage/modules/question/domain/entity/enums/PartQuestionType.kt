/*
 * Enum giving each of four part-question kinds a lowercase string code.
 */
package com.cysalor.engage.modules.question.domain.entity.enums

enum class PartQuestionType(val type: String) {
    FREEFORM("freeform"),
    MCQ("mcq"),

    FRQ("frq"),
    MRQ("mrq")
}

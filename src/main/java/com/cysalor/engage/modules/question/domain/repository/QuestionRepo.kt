/*
 * Declares parameterless accessors for question keys, placeholders and label text; only mcqKeys
 * returns several values, as an array.
 */
package com.cysalor.engage.modules.question.domain.repository

interface QuestionRepo {
    fun questionKey(): String
    fun inputValidationText(): String
    fun notAnsweredPlaceholder(): String
    fun correctAnswer(): String
    fun changeKey(): String
    fun answerPlaceholder(): String
    fun saveKey(): String
    fun mcqKeys(): Array<String>
    fun frqPossibleAnswer(): String
    fun frqMarkingInfo(): String
}

/*
 * Supplies the question screens with fixed English labels, keys and messages through the
 * QuestionRepo interface, without any lookup.
 */
package com.cysalor.engage.modules.question.data.repository

import android.content.Context

import com.cysalor.engage.modules.question.domain.repository.QuestionRepo

import javax.inject.Inject

class QuestionRepoImpl @Inject constructor(
    private val context: Context
) : QuestionRepo {

    /**
     * Each override returns a constant literal, so callers get the same text on every call and in
     * every locale.
     */
    override fun inputValidationText(): String {
        return "inputValidationText"
    }

    override fun saveKey(): String {
        return "SAVE"
    }

    override fun changeKey(): String {
        return "CHANGE"
    }

    override fun questionKey(): String {
        return "Q"
    }

    override fun correctAnswer(): String {
        return "The correct answer is "
    }

    /**
     * Multiple-choice option labels run from "A" to "E", giving five labels in total.
     */
    override fun mcqKeys(): Array<String> {
        return arrayOf("A", "B", "C", "D", "E")
    }

    override fun answerPlaceholder(): String {
        return "Answer"
    }

    override fun notAnsweredPlaceholder(): String {
        return "Not Answered"
    }

    override fun frqMarkingInfo(): String {
        return "This question will be marked by your teacher."
    }

    /**
     * The text is a heading shown with free-response questions.
     */
    override fun frqPossibleAnswer(): String {
        return "Suggested Answer"
    }

}

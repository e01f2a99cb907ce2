/*
 * Builds placeholder analytics rows, one per option, with zero counts and letter titles.
 */
package com.cysalor.engage.modules.session.details.presentation.uimodel

fun getEmptyAnswers(size: Int): MutableList<AnalyticUIState> {
    // TODO handle string passing
    val englishAlphabets = listOf("A", "B", "C", "D", "E")

    // Only five letters exist, so a size above 5 throws IndexOutOfBoundsException.
    return MutableList(size) { index ->

        AnalyticUIState(
            id = index,
            answeredTitle = englishAlphabets[index],
            answeredCount = "0",
            answerPercentage = "0",
            progress = 0,
            isAnswerCorrect = false
        )
    }
}

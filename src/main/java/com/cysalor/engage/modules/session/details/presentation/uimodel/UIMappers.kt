/*
 * Converts session questions and answers between domain entities, UI state and display-ready UI
 * models, including the text, percentage and bar colour for each answer's analytics row.
 */
package com.cysalor.engage.modules.session.details.presentation.uimodel

import com.cysalor.engage.R
import com.cysalor.engage.core.application.EngageApplication
import com.cysalor.engage.modules.question.domain.entity.AnswerEntity
import com.cysalor.engage.modules.session.details.domain.entity.SessionQuestionEntity

fun SessionQuestionUIState.toUIModel() = SessionQuestionUIModel(
    questionIdentifier = questionIdentifier,
    displayOrder = displayOrder,
    questionPage = questionPage
)

/**
 * The `!!` throws a NullPointerException if the entity has no questionPage, so only entities that
 * carry a page should be mapped.
 */
fun SessionQuestionEntity.toUIState() = SessionQuestionUIState(
    questionIdentifier = identifier,
    displayOrder = displayOrder,
    questionPage = questionPage!!
)

fun AnswerUIState.toUIModel() = AnswerUIModel(
    id = id,
    isCorrect = isCorrect,
    students = students
)

/**
 * The count and percentage are turned into display strings here, and the bar is green for a
 * correct answer and the danger colour otherwise.
 */
fun AnalyticUIState.toUIModel() = AnalyticUIModel(
    id = id,
    answeredCount = "$answeredTitle • $answeredCount",
    answerPercentage = "$answerPercentage%",
    progress = progress,
    progressColor = if (isAnswerCorrect) R.color.colorPeaGreen else R.color.colorDangerAction
)

/**
 * The percentage is truncated, not rounded. For example, 3 students out of 4 gives 75.0, shown as
 * "75", and 2 out of 3 gives "66". When the total is 0 it returns "0" instead of dividing by zero.
 * The title comes from the string array at index id, so an id outside that array throws.
 */
fun AnswerEntity.toAnalyticsUIState(answersInTotal: Int): AnalyticUIState {
    val answerInPercentage: String =
        if (answersInTotal != 0) "${(students.size.toDouble() / answersInTotal * 100).toInt()}" else "0"
    return AnalyticUIState(
        id = id,
        answeredTitle = EngageApplication.instance.resources.getStringArray(R.array.question_msq)[id],
        answeredCount = "${students.size}",
        answerPercentage = answerInPercentage,
        progress = answerInPercentage.toFloat().toInt(),
        isAnswerCorrect = correct
    )
}

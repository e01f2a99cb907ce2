/*
 * Turns session UI state into display models. Raw fields pass through, while the start date, the
 * subject and duration, and the status become localized strings and resource ids looked up through
 * the application instance. Nested educator, grade, subject, lesson and question states are mapped
 * by their own toUIModel overloads. The private String helpers split status into two cases: the
 * IN_PROGRESS status value versus everything else.
 */
package com.cysalor.engage.modules.session.list.presentation.uimodel

import com.cysalor.engage.R
import com.cysalor.engage.core.application.EngageApplication
import com.cysalor.engage.core.extension.convertToUiDate
import com.cysalor.engage.core.extension.getColorRes

/**
 * Status is compared by string equality with SessionStatus.IN_PROGRESS.status, so any other value,
 * including an unknown one, gets the scheduled label, background and color, and no join button.
 */
fun SessionUIState.toUIModel(): SessionUIModel {
    // startDate and description are filled into string resources with placeholders, and duration
    // is passed as its toString text.
    return SessionUIModel(
        id = id,
        activeQuestionId = activeQuestionId,
        startDate = EngageApplication.instance
            .getString(R.string.label_session_start_date, startDate.convertToUiDate()),
        title = title,
        description = EngageApplication.instance
            .getString(R.string.label_session_description, subject.title, duration.toString()),
        educator = educator.toUIModel(),
        status = status.getSessionStatus(),
        statusBackGround = status.getStatusBackground(),
        statusColor = EngageApplication.instance.getColorRes(status.getStatusColor()),
        showJoinSessionButton = status == SessionStatus.IN_PROGRESS.status,
        grade = grade.toUIModel(),
        subject = subject.toUIModel(),
        lessons = lessons.map { it.toUIModel() },
        studentsIds = studentsIds
    )
}

fun EducatorUIState.toUIModel(): EducatorUIModel {
    return EducatorUIModel(
        id = id,
        name = name
    )
}

/**
 * The grade's title becomes the model's name, and the subject mapper below does the same.
 */
fun GradeUIState.toUIModel(): GradeUIModel {
    return GradeUIModel(
        id = id,
        name = title
    )
}

fun SubjectUIState.toUIModel(): SubjectUIModel {
    return SubjectUIModel(
        id = id,
        name = title
    )
}

fun LessonUIState.toUIModel(): LessonUIModel {
    return LessonUIModel(
        id = id,
        title = title,
        selectedQuestions = selectedQuestions.map { it.toUIModel() }
    )
}

fun SelectedQuestionUIState.toUIModel(): SelectedQuestionUIModel {
    return SelectedQuestionUIModel(
        id = id,
        instanceNumber = instanceNumber
    )
}

private fun String.getStatusBackground(): Int {
    return if (this == SessionStatus.IN_PROGRESS.status) R.drawable.bg_session_status_inprogress
    else R.drawable.bg_session_status_scheduled
}

/**
 * This returns a color resource id, which toUIModel resolves to a color value with getColorRes.
 */
private fun String.getStatusColor(): Int {
    return if (this == SessionStatus.IN_PROGRESS.status) R.color.colorBlue92
    else R.color.colorPeaGreen
}

private fun String.getSessionStatus(): String {
    return EngageApplication.instance.getString(
        if (this == SessionStatus.IN_PROGRESS.status) R.string.label_session_status_inprogress
        else R.string.label_session_status_scheduled
    )
}

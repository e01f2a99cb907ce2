/*
 * Holds one session's state; unlike SessionUIModel, it keeps the start as a Date, adds a Long
 * duration, and has no description, colors or join flag.
 */
package com.cysalor.engage.modules.session.list.presentation.uimodel

import java.util.Date

data class SessionUIState(
    val id: String,
    val activeQuestionId: String,
    val startDate: Date,
    val duration: Long,
    val title: String,
    val educator: EducatorUIState,
    val status: String,
    val grade: GradeUIState,
    val subject: SubjectUIState,
    val lessons: List<LessonUIState>,
    val studentsIds: List<Long>
)

/*
 * Copies domain entities into UI state objects field for field. It recurses into the educator,
 * grade, subject, lessons and each lesson's selected questions through matching toUIState
 * overloads. No field is formatted or renamed here; formatting happens later in toUIModel, which
 * reads the resulting state.
 */
package com.cysalor.engage.modules.session.list.presentation.uimodel

import com.cysalor.engage.modules.session.base.domain.entity.EducatorEntity
import com.cysalor.engage.modules.session.base.domain.entity.GradeEntity
import com.cysalor.engage.modules.session.base.domain.entity.LessonEntity
import com.cysalor.engage.modules.session.base.domain.entity.SelectedQuestionEntity
import com.cysalor.engage.modules.session.base.domain.entity.SessionEntity
import com.cysalor.engage.modules.session.base.domain.entity.SubjectEntity

/**
 * status stays the raw string so that the UI model mapper can compare it with
 * SessionStatus.IN_PROGRESS.status.
 */
fun SessionEntity.toUIState(): SessionUIState {
    return SessionUIState(
        id = id,
        activeQuestionId = activeQuestionId,
        startDate = startDate,
        duration = duration,
        title = title,
        educator = educator.toUIState(),
        status = status,
        grade = grade.toUIState(),
        subject = subject.toUIState(),
        lessons = lessons.map { it.toUIState() },
        studentsIds = studentsIds
    )
}

fun EducatorEntity.toUIState(): EducatorUIState {
    return EducatorUIState(
        id = id,
        name = name
    )
}

fun GradeEntity.toUIState(): GradeUIState {
    return GradeUIState(
        id = id,
        title = title
    )
}

fun SubjectEntity.toUIState(): SubjectUIState {
    return SubjectUIState(
        id = id,
        title = title
    )
}

/**
 * Lists are mapped element by element and keep their order, so an empty selectedQuestions list
 * yields an empty list.
 */
fun LessonEntity.toUIState(): LessonUIState {
    return LessonUIState(
        id = id,
        title = title,
        selectedQuestions = selectedQuestions.map { it.toUIState() }
    )
}

fun SelectedQuestionEntity.toUIState(): SelectedQuestionUIState {
    return SelectedQuestionUIState(
        id = id,
        instanceNumber = instanceNumber
    )
}

/*
 * Converts the data-layer session model and its nested educator, grade, subject, lesson and
 * selected-question models into domain entities. SessionData.toEntity calls each nested mapper,
 * and Lesson.toEntity in turn maps its selected questions, so one call converts the whole tree.
 * The mappers keep no state, so they can be called in any order.
 */
package com.cysalor.engage.modules.session.base.data.model.mapper

import com.cysalor.engage.modules.session.base.data.model.Educator
import com.cysalor.engage.modules.session.base.data.model.Grade
import com.cysalor.engage.modules.session.base.data.model.Lesson
import com.cysalor.engage.modules.session.base.data.model.SelectedQuestion
import com.cysalor.engage.modules.session.base.data.model.SessionData
import com.cysalor.engage.modules.session.base.data.model.Subject
import com.cysalor.engage.modules.session.base.domain.entity.EducatorEntity
import com.cysalor.engage.modules.session.base.domain.entity.GradeEntity
import com.cysalor.engage.modules.session.base.domain.entity.LessonEntity
import com.cysalor.engage.modules.session.base.domain.entity.SelectedQuestionEntity
import com.cysalor.engage.modules.session.base.domain.entity.SessionEntity
import com.cysalor.engage.modules.session.base.domain.entity.SubjectEntity

/**
 * Lessons and student IDs keep their input order, since map walks each source list in sequence.
 */
fun SessionData.toEntity(): SessionEntity = SessionEntity(
    id = id,
    // a missing active question falls back to an empty string
    activeQuestionId = active_question_id ?: "",
    startDate = start_date,
    duration = duration,
    title = title,
    status = status,
    educator = educator.toEntity(),
    grade = grade.toEntity(),
    subject = subject.toEntity(),
    lessons = lessons.map { it.toEntity() },
    studentsIds = students_ids,
)

fun Educator.toEntity(): EducatorEntity = EducatorEntity(
    id = id,
    name = name,
)

fun Grade.toEntity(): GradeEntity = GradeEntity(
    id = id,
    title = title,
)

/**
 * The subject's name field becomes the entity's title, while Grade copies title to title.
 */
fun Subject.toEntity(): SubjectEntity = SubjectEntity(
    id = id,
    title = name,
)

fun Lesson.toEntity(): LessonEntity = LessonEntity(
    id = id,
    title = title,
    selectedQuestions = selected_questions.map { it.toEntity() },
)

/**
 * instance_number and order are copied unchanged, and nothing here sorts by order.
 */
fun SelectedQuestion.toEntity(): SelectedQuestionEntity = SelectedQuestionEntity(
    id = id,
    instanceNumber = instance_number,
    order = order,
)

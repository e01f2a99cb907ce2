/*
 * Holds one session in domain form: timing, status, educator, grade, subject, lessons and student
 * IDs, with activeQuestionId never null.
 */
package com.cysalor.engage.modules.session.base.domain.entity

import java.util.Date

data class SessionEntity(
    val id: String,
    val activeQuestionId: String,
    val startDate: Date,
    val duration: Long,
    val title: String,
    val status: String,
    val educator: EducatorEntity,
    val grade: GradeEntity,
    val subject: SubjectEntity,
    val lessons: List<LessonEntity>,
    val studentsIds: List<Long>,
)

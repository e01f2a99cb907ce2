/*
 * Describes one session in display form: the start date is plain text, status colors are ints, and
 * a flag controls the join button.
 */
package com.cysalor.engage.modules.session.list.presentation.uimodel

import com.cysalor.engage.base.Identifiable

data class SessionUIModel(
    val id: String,
    val activeQuestionId: String,
    val startDate: String,
    val title: String,
    val description: String,
    val educator: EducatorUIModel,
    val status: String,
    val statusBackGround: Int,
    val statusColor: Int,
    val grade: GradeUIModel,
    val subject: SubjectUIModel,
    val showJoinSessionButton: Boolean,
    val lessons: List<LessonUIModel>,
    val studentsIds: List<Long>

) : Identifiable {
    /**
     * Uses the session id as the identifier that Identifiable requires.
     */
    override fun getIdentifier(): String = id
}

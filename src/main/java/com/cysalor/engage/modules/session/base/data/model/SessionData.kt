/*
 * Gathers a session's timing, status, educator, grade, subject, lessons and student ids into one
 * record. Every field has a default, and start_date defaults to the moment each instance is built.
 */
package com.cysalor.engage.modules.session.base.data.model

import java.util.Date

data class SessionData(
    val id: String = "",
    val active_question_id: String? = null,
    val start_date: Date = Date(),
    val duration: Long = 0,
    val title: String = "",
    val status: String = "",
    val educator: Educator = Educator(),
    val grade: Grade = Grade(),
    val subject: Subject = Subject(),
    val lessons: List<Lesson> = listOf(),
    val students_ids: List<Long> = listOf()
) {
    // Sessions are identified by their id alone.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        other as SessionData
        // For example, two sessions with the same id but different titles compare equal.
        if (id != other.id) return false
        return true
    }

    /**
     * Hashes only id, so that sessions that compare equal always share a hash code.
     */
    override fun hashCode(): Int = id.hashCode()
}

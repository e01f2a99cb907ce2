/*
 * Describes a lesson by id and title, with its selected questions defaulting to empty.
 */
package com.cysalor.engage.modules.session.base.data.model

data class Lesson(
    val id: Long = 0,
    val title: String = "",
    val selected_questions: List<SelectedQuestion> = emptyList()
)

/*
 * Holds one lesson with its title and the questions chosen for it.
 */
package com.cysalor.engage.modules.session.base.domain.entity

data class LessonEntity(
    val id: Long,
    val title: String,
    val selectedQuestions: List<SelectedQuestionEntity>,
)

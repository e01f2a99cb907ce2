/*
 * Same shape as LessonUIModel, but it nests SelectedQuestionUIState items.
 */
package com.cysalor.engage.modules.session.list.presentation.uimodel

data class LessonUIState(val id: Long, val title: String, val selectedQuestions: List<SelectedQuestionUIState>)

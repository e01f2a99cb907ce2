/*
 * Same shape as SelectedQuestionUIModel, and it fills LessonUIState's question list.
 */
package com.cysalor.engage.modules.session.list.presentation.uimodel

data class SelectedQuestionUIState(val id: Long, val instanceNumber: Int)

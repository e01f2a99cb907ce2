/*
 * Holds an id, a title and nested selected questions, and equality also compares the list.
 */
package com.cysalor.engage.modules.session.list.presentation.uimodel

data class LessonUIModel(val id: Long, val title: String, val selectedQuestions: List<SelectedQuestionUIModel>)

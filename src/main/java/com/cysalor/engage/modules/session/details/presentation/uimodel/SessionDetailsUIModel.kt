/*
 * Immutable snapshot of the session details screen's state: loader, visibility and enable flags,
 * an analytics list, question and answer identifiers as strings, and two nullable Int fields. As a
 * data class it has value equality and copy(), so changing one field means building a new
 * instance.
 */
package com.cysalor.engage.modules.session.details.presentation.uimodel

/**
 * No field has a default, so all twenty-five values must be passed on construction; only error and
 * navigateToEmailStepScreen accept null, and studentCount is kept as a String, not a number.
 */
data class SessionDetailsUIModel(
    val showLoader: Boolean,
    val showQuestionLoader: Boolean,
    val showSubmitQuestionLoader: Boolean,
    val reloadQuestion: Boolean,
    val isSessionEnded: Boolean,
    val showEmptyView: Boolean,
    val showStudentsCount: Boolean,
    val showAnalytics: Boolean,
    val loadAnalytics: Boolean,
    val showLeaveButton: Boolean,
    val showSubmitButton: Boolean,
    val showSubmitMessage: Boolean,
    val enableSubmit: Boolean,
    val enableQuestion: Boolean,
    val analytics: List<AnalyticUIModel>,
    val currentQuestionId: String,
    val questionPage: String,
    val currentAnswerId: String,
    val correctAnswerId: String,
    val selectedAnswerId: String,
    val isQuestionAnsweredBefore: Boolean,
    val studentCount: String,
    val answerTimeUpMsg: Int,
    val error: Int?,
    val navigateToEmailStepScreen: Int?,
)

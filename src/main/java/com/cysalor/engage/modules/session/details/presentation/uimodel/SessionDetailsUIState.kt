/*
 * Immutable state of a session details screen: loading flags, flags for session and answer
 * progress, the current question (nullable), question IDs, answer indices, analytics and a student
 * count held as text.
 */
package com.cysalor.engage.modules.session.details.presentation.uimodel

/**
 * Every field except error must be passed; error defaults to null.
 */
data class SessionDetailsUIState(
    val isLoading: Boolean,
    val isQuestionLoading: Boolean,
    val isSubmitAnswerLoading: Boolean,
    val isJoinedTheSession: Boolean,
    val isSessionEnded: Boolean,
    val isExamMode: Boolean,
    val isAnswerSelected: Boolean,
    val isQuestionAnswered: Boolean,
    val isAnswerSubmitted: Boolean,
    val isQuestionLoaded: Boolean,
    val isAnalyticsLoaded: Boolean,
    val question: SessionQuestionUIState?,
    val activeQuestionId: String,
    val currentQuestionId: String,
    val questionAnalytics: List<AnalyticUIState>,
    val currentAnswerIndex: Int,
    val correctAnswerIndex: Int,
    val selectedAnswerIndex: Int,
    val studentCount: String,
    val error: Throwable? = null,
)

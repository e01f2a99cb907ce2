/*
 * Holds the state of the session list screen. A null sessions or navigateToEmailStepScreen means
 * there is nothing to show. showSessionsError stays null unless a caller passes it.
 */
package com.cysalor.engage.modules.session.list.presentation.uimodel

data class SessionListUIModel(
        val showSessionsLoader: Boolean,
        val showSessionsEmptyView: Boolean,
        val sessions: List<SessionUIModel>?,
        val navigateToEmailStepScreen: Int?,
        val showSessionsError: Int? = null)

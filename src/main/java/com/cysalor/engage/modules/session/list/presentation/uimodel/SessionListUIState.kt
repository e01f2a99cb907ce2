/*
 * Holds the session list screen's state: a loading flag, plus optional sessions and error that
 * default to null.
 */
package com.cysalor.engage.modules.session.list.presentation.uimodel

data class SessionListUIState(
    val isLoading: Boolean,
    val sessions: List<SessionUIState>? = null,
    val error: Throwable? = null
)

/*
 * Has the same fields as SessionQuestionUIModel but no defaults, so all three must be passed.
 */
package com.cysalor.engage.modules.session.details.presentation.uimodel

data class SessionQuestionUIState(
    val questionIdentifier: String,
    val displayOrder: Int,
    val questionPage: String,
)

/*
 * Question record in which every field has a default, so it can be built with no arguments.
 */
package com.cysalor.engage.modules.session.details.presentation.uimodel

data class SessionQuestionUIModel(
    val questionIdentifier: String = "",
    val displayOrder: Int = 0,
    val questionPage: String = ""
)

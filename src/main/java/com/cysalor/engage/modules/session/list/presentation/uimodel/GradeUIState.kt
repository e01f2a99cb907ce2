/*
 * Mirrors GradeUIModel, but its text field is called title instead of name.
 */
package com.cysalor.engage.modules.session.list.presentation.uimodel

data class GradeUIState(val id: String, val title: String)

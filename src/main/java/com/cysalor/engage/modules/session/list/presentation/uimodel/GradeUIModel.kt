/*
 * Pairs a String id with a name, and equality compares both fields.
 */
package com.cysalor.engage.modules.session.list.presentation.uimodel

data class GradeUIModel (val id: String, val name: String)

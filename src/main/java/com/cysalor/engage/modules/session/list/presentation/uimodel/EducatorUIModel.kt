/*
 * Pairs a Long id with a name, and data-class equality compares both.
 */
package com.cysalor.engage.modules.session.list.presentation.uimodel

data class EducatorUIModel(val id: Long, val name: String)

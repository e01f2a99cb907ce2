/*
 * Pairs a Long id with an Int instance number, and both decide equality.
 */
package com.cysalor.engage.modules.session.list.presentation.uimodel

data class SelectedQuestionUIModel(val id: Long, val instanceNumber: Int)

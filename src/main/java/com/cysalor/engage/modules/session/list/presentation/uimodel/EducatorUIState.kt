/*
 * Same fields as EducatorUIModel, with equality over both id and name.
 */
package com.cysalor.engage.modules.session.list.presentation.uimodel

data class EducatorUIState(val id: Long, val name: String)

/*
 * Pairs a subject's numeric id with its name.
 */
package com.cysalor.engage.modules.session.list.presentation.uimodel

data class SubjectUIModel(
    val id: Long,
    val name: String
)

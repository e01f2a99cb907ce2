/*
 * Pairs a subject's numeric id with its title, which SubjectUIModel calls name instead.
 */
package com.cysalor.engage.modules.session.list.presentation.uimodel

data class SubjectUIState(
    val id: Long,
    val title: String
)

/*
 * Holds a subject's numeric ID and title, filled from the data model's name.
 */
package com.cysalor.engage.modules.session.base.domain.entity

data class SubjectEntity(
    val id: Long,
    val title: String,
)

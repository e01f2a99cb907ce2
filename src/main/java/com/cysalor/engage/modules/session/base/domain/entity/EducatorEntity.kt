/*
 * Holds a session educator's numeric ID and name for the domain layer.
 */
package com.cysalor.engage.modules.session.base.domain.entity

data class EducatorEntity(
    val id: Long,
    val name: String,
)

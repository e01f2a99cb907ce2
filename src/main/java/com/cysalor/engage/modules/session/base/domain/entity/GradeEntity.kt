/*
 * Holds a grade's ID, kept as a string, and its title.
 */
package com.cysalor.engage.modules.session.base.domain.entity

data class GradeEntity(
    val id: String,
    val title: String,
)

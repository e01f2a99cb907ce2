/*
 * Holds a chosen question's ID, instance number and order within a lesson.
 */
package com.cysalor.engage.modules.session.base.domain.entity

data class SelectedQuestionEntity(
    val id: Long,
    val instanceNumber: Int,
    val order: Int,
)

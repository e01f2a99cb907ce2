/*
 * Pairs a question id with an instance number and order value, all defaulting to zero.
 */
package com.cysalor.engage.modules.session.base.data.model

data class SelectedQuestion(
    val id: Long = 0,
    val instance_number: Int = 0,
    val order: Int = 0
)

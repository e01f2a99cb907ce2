/*
 * Identifies one question instance to request; displayOrder may be omitted and then stays null.
 */
package com.cysalor.engage.modules.question.data.model.param

data class QuestionParam(
    val instanceNumber: Int,
    val objectId: Long,
    val displayOrder: Int? = null
)

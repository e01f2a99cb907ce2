/*
 * Holds a question's id, instance number and order value.
 */
package com.cysalor.engage.modules.question.data.model

data class QuestionData(val questionId: Long, val instanceNumber: Int, val order: Int)

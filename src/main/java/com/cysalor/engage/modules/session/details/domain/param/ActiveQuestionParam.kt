/*
 * Holds the session and question ids that identify one active question.
 */
package com.cysalor.engage.modules.session.details.domain.param

data class ActiveQuestionParam(val sessionId: String, val questionId: String)

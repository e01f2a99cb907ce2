/*
 * Holds the session and question ids used to request a question's answers.
 */
package com.cysalor.engage.modules.session.details.domain.param

data class GetAnswersParam(val sessionId: String, val questionId: String)

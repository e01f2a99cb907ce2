/*
 * Wraps the session question data that arrives under an output field.
 */
package com.cysalor.engage.modules.session.details.data.model

data class SessionQuestionResponse(val output: SessionQuestionsData)

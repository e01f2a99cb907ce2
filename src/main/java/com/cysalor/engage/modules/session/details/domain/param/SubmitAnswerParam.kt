/*
 * Carries the three values SubmitAnswerUseCase forwards, in order, to
 * SessionsRepository.submitAnswer.
 */
package com.cysalor.engage.modules.session.details.domain.param

data class SubmitAnswerParam(
    val sessionId: String,
    val questionId: String,
    val answer: Int
)

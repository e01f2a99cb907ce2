/*
 * Pairs a session id, reassignable because it is a var, with a list of selected questions.
 */
package com.cysalor.engage.modules.session.details.domain.entity.param

import com.cysalor.engage.modules.session.base.domain.entity.SelectedQuestionEntity

data class SessionQuestionParam(var sessionId: String,
                                val questionsIds: List<SelectedQuestionEntity>)

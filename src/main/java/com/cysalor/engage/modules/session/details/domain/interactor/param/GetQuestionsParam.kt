/*
 * Bundles a list of QuestionData with a page number into one value.
 */
package com.cysalor.engage.modules.session.details.domain.interactor.param

import com.cysalor.engage.modules.question.data.model.QuestionData

data class GetQuestionsParam(
    val questionList: List<QuestionData>,
    val pageNumber: Int
)

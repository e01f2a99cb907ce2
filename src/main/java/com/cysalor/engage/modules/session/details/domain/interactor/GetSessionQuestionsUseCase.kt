/*
 * Turns the selected questions in a SessionQuestionParam into loaded session questions. They are
 * sorted by order and mapped to SessionQuestionEntity values, then saved through
 * SaveQuestionsUseCase. Next they are reduced to QuestionData entries, which go to
 * GetQuestionsUseCase as page 1. Because of andThen, the ID list is built only after the save
 * completes, and a failed save stops the chain before any questions are requested.
 */
package com.cysalor.engage.modules.session.details.domain.interactor

import com.cysalor.engage.base.domain.interactor.SingleUseCase
import com.cysalor.engage.modules.question.data.model.QuestionData
import com.cysalor.engage.modules.session.base.domain.entity.SelectedQuestionEntity
import com.cysalor.engage.modules.session.details.domain.entity.SessionQuestionEntity
import com.cysalor.engage.modules.session.details.domain.entity.param.SessionQuestionParam
import com.cysalor.engage.modules.session.details.domain.interactor.param.GetQuestionsParam

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

class GetSessionQuestionsUseCase @Inject constructor(
    private val getQuestionsUseCase: GetQuestionsUseCase,
    private val saveQuestionsUseCase: SaveQuestionsUseCase
) : SingleUseCase<SessionQuestionParam, List<SessionQuestionEntity>>() {

    override fun build(param: SessionQuestionParam): Single<List<SessionQuestionEntity>> {

        // Sorting first means the list that is saved and the QuestionData list sent for loading
        // both follow ascending order. sortedBy is stable, so entries with equal order keep their
        // input order.
        return Single.just(param.questionsIds)
            .map { selectedQuestions ->
                selectedQuestions.sortedBy { it.order }
            }
            .map { sortedSelectedQuestions ->
                getSessionQuestions(sortedSelectedQuestions)
            }
            .flatMap { questions ->
                saveQuestionsUseCase.build(questions)
                    .andThen(getQuestionsIds(questions))
            }.flatMap { qIds ->
                getQuestionsUseCase.build(GetQuestionsParam(qIds,1))
            }
    }

    private fun getSessionQuestions(questions: List<SelectedQuestionEntity>): List<SessionQuestionEntity> {
        return questions.map { it.mapToSessionQuestion() }
    }

    /**
     * Emits one QuestionData per session question, in list order, with displayOrder carried into
     * order. An empty list gives a Single of an empty list.
     */
    fun getQuestionsIds(questions: List<SessionQuestionEntity>): Single<List<QuestionData>>{
        return Observable.fromIterable(questions)
            .map {
                QuestionData(questionId = it.questionId, instanceNumber = it.instanceNumber, order = it.displayOrder)
            }.toList()
    }

}

/**
 * The identifier is the id and instanceNumber joined as text, so id 12 with instance 3 gives
 * "123".
 */
private fun SelectedQuestionEntity.mapToSessionQuestion() =
    SessionQuestionEntity(
        identifier = id.toString() + instanceNumber.toString(),
        questionId = id,
        instanceNumber = instanceNumber,
        displayOrder = order
    )

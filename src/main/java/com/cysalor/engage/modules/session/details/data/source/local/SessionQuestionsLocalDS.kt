/*
 * Keeps session questions in an in-memory map keyed by identifier, which saveQuestions replaces
 * wholesale and updateQuestions patches. Each write takes effect only when its returned
 * Completable is subscribed, and the reads build Rx singles from the map's contents.
 */
package com.cysalor.engage.modules.session.details.data.source.local

import com.cysalor.engage.modules.question.data.model.QuestionData
import com.cysalor.engage.modules.session.details.domain.entity.SessionQuestionEntity
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class SessionQuestionsLocalDS @Inject constructor(){

    private var mQuestions = HashMap<String, SessionQuestionEntity>()

    fun saveQuestions(
        questionEntities: List<SessionQuestionEntity>
    ): Completable {
        // If identifiers repeat, the later entity wins, and the whole map is swapped in only after
        // collection succeeds.
        return Observable.fromIterable(questionEntities)
            .toMap({ it.identifier }, { it })
            .doOnSuccess { mQuestions = it as HashMap<String, SessionQuestionEntity> }
            .ignoreElement()
    }

    fun updateQuestions(
        questions: List<SessionQuestionEntity>
    ): Completable {
        // Index range pairs each identifier with its position so the matching questionHtml can be
        // read back.
        return Observable.range(0,questions.size)
            .map { Pair(questions[it].identifier,it) }
            .doOnNext {
                // Only questionHtml changes, and every identifier must already be saved, or the
                // Completable errors.
                mQuestions[it.first] =
                    mQuestions[it.first]!!.copy(questionHtml = questions[it.second].questionHtml)
            }
            .toList()
            .ignoreElement()
    }

    /**
     * Sorts by order, then resets order to 0 in each result.
     */
    fun getQuestionsIds(): Single<List<QuestionData>> =
        Observable.fromIterable(mQuestions.values)
            .map { QuestionData(it.questionId,it.instanceNumber,it.displayOrder) }
            .toList()
            .map { questions->questions.sortedBy { it.order } }
            .map { it.map { question->question.copy(order = 0) } }

    // Pages hold 10 questions each, numbered from 1
    fun getQuestionPageNumber(id: String): Single<Int> =
        Single.just(mQuestions.entries.toList())
            .map { it.sortedBy { entry -> entry.value.displayOrder } }
            .map { it.map { entry -> entry.key } }
            .map { it.indexOf(id) }
            .map { (it/10)+1 }

    /**
     * An unknown id yields a default entity rather than an error.
     */
    fun getQuestion(id: String): Single<SessionQuestionEntity> =
        Single.just(id)
            .map {
                mQuestions[it] ?: SessionQuestionEntity()
            }

}

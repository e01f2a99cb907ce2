/*
 * Declares the data operations for session details as RxJava types: joinSession's Flowable may
 * emit more than one SessionEntity, writes return Completable, and each read returns a Single with
 * one value or an error.
 */
package com.cysalor.engage.modules.session.details.domain.repository

import com.cysalor.engage.modules.question.data.model.QuestionData
import com.cysalor.engage.modules.question.domain.entity.AnswerEntity
import com.cysalor.engage.modules.session.base.domain.entity.SessionEntity
import com.cysalor.engage.modules.session.details.domain.entity.SessionQuestionEntity
import com.cysalor.engage.modules.session.details.domain.entity.SessionQuestionsEntity
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface SessionsRepository {

    fun joinSession(sessionId: String): Flowable<SessionEntity>
    fun updateQuestions(questions: List<SessionQuestionEntity>): Completable
    fun saveQuestions(questions: List<SessionQuestionEntity>): Completable
    fun getQuestion(id: String): Single<SessionQuestionEntity>
    fun getStudentAnswer(sessionId: String, questionId: String): Single<String>
    /**
     * The answer goes in as an Int, while getStudentAnswer reads it back as a String.
     */
    fun submitAnswer(sessionId: String, questionId: String, answer: Int): Completable
    fun getQuestionPageNumber(id: String): Single<Int>
    /**
     * Takes the same question list and page number pair that GetQuestionsParam carries, plus two
     * version numbers.
     */
    fun getSessionQuestions(
        questionList: List<QuestionData>,
        pageNumber: Int,
        jsVersion: Int,
        cssVersion: Int
    ): Single<SessionQuestionsEntity>

    fun getQuestionsIds(): Single<List<QuestionData>>
    fun getQuestionAnswers(sessionId: String, questionId: String): Single<List<AnswerEntity>>
}

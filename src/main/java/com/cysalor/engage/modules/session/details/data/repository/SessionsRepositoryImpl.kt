/*
 * Implements the session repository by sending each call to the remote data source, the local
 * question store, or the stored user first. Calls that need the user's country or id read the user
 * data and then chain the remote request from it, so nothing is sent until that data emits. Remote
 * results are mapped to domain entities, while local question calls pass straight through.
 */
package com.cysalor.engage.modules.session.details.data.repository

import com.cysalor.engage.modules.question.data.model.QuestionData
import com.cysalor.engage.modules.question.domain.entity.AnswerEntity
import com.cysalor.engage.modules.session.base.data.model.mapper.toEntity
import com.cysalor.engage.modules.session.base.domain.entity.SessionEntity
import com.cysalor.engage.modules.session.details.data.mapper.toEntity
import com.cysalor.engage.modules.session.details.data.source.local.SessionQuestionsLocalDS
import com.cysalor.engage.modules.session.details.data.source.remote.SessionRemoteDS
import com.cysalor.engage.modules.session.details.domain.entity.SessionQuestionEntity
import com.cysalor.engage.modules.session.details.domain.entity.SessionQuestionsEntity
import com.cysalor.engage.modules.session.details.domain.repository.SessionsRepository
import com.cysalor.engage.modules.usermanagement.data.source.local.UserLocalDS
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import timber.log.Timber
import javax.inject.Inject

class SessionsRepositoryImpl @Inject constructor(
    private val sessionRemoteDS: SessionRemoteDS,
    private val sessionQuestionsLocalDS: SessionQuestionsLocalDS,
    private val userLocalDS: UserLocalDS
) : SessionsRepository {

    /**
     * Requests one page of HTML question content for the given question ids, sends the script and
     * style versions the client already holds, and maps the response output to an entity.
     */
    override fun getSessionQuestions(
        questionList: List<QuestionData>,
        pageNumber: Int,
        jsVersion: Int,
        cssVersion: Int
    ): Single<SessionQuestionsEntity> {
        return userLocalDS.getUserData().flatMapSingle {
            // If the user has no portal info or no country code, the fixed code "eg" is sent
            // instead.
            sessionRemoteDS.getSessionQuestions(
                    it.user.portalInfo?.countryCode ?: "eg",
                    questionList,
                    pageNumber,
                    jsVersion,
                    cssVersion
            ).map { it.output.toEntity() }
        }
    }

    /**
     * Maps every session that the remote Flowable emits to a domain entity.
     */
    override fun joinSession(sessionId: String): Flowable<SessionEntity> =
        sessionRemoteDS.joinSession(sessionId).map { it.toEntity() }

    override fun submitAnswer(
        sessionId: String,
        questionId: String,
        answer: Int
    ): Completable = userLocalDS.getUserData().flatMapCompletable {
        Timber.e("it.user.userId: ${it.user.userId}")
        // The answer is tied to the stored user's id, not to an id passed in by the caller.
        sessionRemoteDS.submitAnswer(sessionId, questionId, answer, it.user.userId)
    }

    override fun getStudentAnswer(sessionId: String, questionId: String): Single<String> =
        userLocalDS.getUserData().flatMapSingle {
            sessionRemoteDS.getStudentAnswer(sessionId, questionId, it.user.userId)
        }

    /**
     * Unlike the other answer calls, this one needs no user data and goes straight to the remote
     * source.
     */
    override fun getQuestionAnswers(
        sessionId: String,
        questionId: String
    ): Single<List<AnswerEntity>> = sessionRemoteDS.getQuestionAnswers(sessionId, questionId)

    /**
     * Question storage, lookup and page numbers come only from the local source, and these calls
     * add no mapping.
     */
    override fun saveQuestions(questions: List<SessionQuestionEntity>): Completable =
        sessionQuestionsLocalDS.saveQuestions(questions)

    override fun updateQuestions(questions: List<SessionQuestionEntity>): Completable =
        sessionQuestionsLocalDS.updateQuestions(questions)

    override fun getQuestionsIds(): Single<List<QuestionData>> =
        sessionQuestionsLocalDS.getQuestionsIds()

    override fun getQuestionPageNumber(id: String): Single<Int> =
        sessionQuestionsLocalDS.getQuestionPageNumber(id)

    override fun getQuestion(id: String): Single<SessionQuestionEntity> =
        sessionQuestionsLocalDS.getQuestion(id)
}

/*
 * Loads one page of session questions and keeps the locally saved question script and stylesheet
 * in step with them. The stored versions of both files are read first and sent with the repository
 * request. Any script or styles the response carries are then written to those files before the
 * questions are used. Each question then takes its display order from the request params, is
 * converted to a SessionQuestionEntity and is handed to updateQuestionsUseCase before the list is
 * emitted.
 */
package com.cysalor.engage.modules.session.details.domain.interactor

import com.cysalor.engage.base.domain.interactor.SingleUseCase
import com.cysalor.engage.modules.question.domain.entity.QuestionHtmlEntity
import com.cysalor.engage.modules.question.domain.interactor.content.GetCSSFileVersionCase
import com.cysalor.engage.modules.question.domain.interactor.content.GetJavaScriptFileVersionCase
import com.cysalor.engage.modules.question.domain.interactor.content.SaveCSSToFileUseCase
import com.cysalor.engage.modules.question.domain.interactor.content.SaveJavaScriptToFileUseCase
import com.cysalor.engage.modules.session.details.domain.entity.SessionQuestionEntity
import com.cysalor.engage.modules.session.details.domain.interactor.param.GetQuestionsParam
import com.cysalor.engage.modules.session.details.domain.repository.SessionsRepository
import com.cysalor.myschool.core.file_manager.domain.entity.ContentFileParam
import io.reactivex.Single
import javax.inject.Inject

/**
 * The file saving and version reading come in as injected use cases, so build only chains them and
 * does no file work itself.
 */
class GetQuestionsUseCase @Inject constructor(
    private val repository: SessionsRepository,
    private val saveScriptToFileUseCase: SaveJavaScriptToFileUseCase,
    private val saveCSSToFileUseCase: SaveCSSToFileUseCase,
    private val getScriptFileVersionUseCase : GetJavaScriptFileVersionCase,
    private val getCssFileVersionUseCase : GetCSSFileVersionCase,
    private val updateQuestionsUseCase: UpdateQuestionsUseCase

) : SingleUseCase<GetQuestionsParam, List<SessionQuestionEntity>>() {

    /**
     * Fails the whole Single if a returned question's id and instance number are missing from
     * params.questionList, because its order lookup uses !!. Questions come back sorted by that order, so with orders
     * 3, 1, 2 they are emitted as 1, 2, 3. The list is emitted only after updateQuestionsUseCase
     * completes, and an error from that step fails the result.
     */
    override fun build(params: GetQuestionsParam): Single<List<SessionQuestionEntity>> {
        // Both version reads must succeed before the repository is called; if either fails, the
        // Single fails and no questions are requested.
        return getScriptFileVersionUseCase.build("jscript.js")
            .zipWith(getCssFileVersionUseCase.build("app.css"))
            { first, second -> first to second }
            .flatMap { (scriptVersion, cssVersion) ->
                repository.getSessionQuestions(params.questionList, params.pageNumber, scriptVersion, cssVersion)
                    .flatMap { question ->
                        return@flatMap if (question.script != null) {
                            // This runs only when the response carries a script. The save result
                            // is dropped and the same response is passed on, but a failed save
                            // fails the whole Single.
                            saveScriptToFileUseCase.build(
                                ContentFileParam(
                                    "jscript.js",
                                    question.script,
                                    question.scriptVersion
                                )
                            ).map { question }
                        } else {
                            // With no script in the response, nothing is written and the response
                            // moves on unchanged.
                            Single.just(question)
                        }
                    }
                    .flatMap { question ->
                        return@flatMap if (question.styles != null) {
                            // This starts only after the script step has finished, so the two
                            // files are written one after the other.
                            saveCSSToFileUseCase.build(
                                ContentFileParam(
                                    "app.css",
                                    question.styles,
                                    question.stylesVersion
                                )
                            ).map { question }
                        } else {
                            // This is the same pass-through as the script branch, used when the
                            // response has no styles.
                            Single.just(question)
                        }
                    }
                    .map { sessionQuestions ->
                        sessionQuestions.copy(questions = sessionQuestions.questions.map { sessionQuestion ->
                            sessionQuestion.copy(
                                displayOrder = params.questionList.firstOrNull { questionData -> questionData.questionId == sessionQuestion.id && questionData.instanceNumber == sessionQuestion.instanceNumber }!!.order
                            )
                        })
                    }
                    .map { sessionQuestions -> sessionQuestions.questions.sortedBy { question -> question.displayOrder } }
                    .map { questions -> getSessionQuestions(questions) }
                    .flatMap { questionList -> updateQuestionsUseCase.build(questionList).toSingleDefault(questionList) }
            }
    }

    private fun getSessionQuestions(questions: List<QuestionHtmlEntity>) : List<SessionQuestionEntity> {
        // The sorted order is kept, because map returns items in the order of its input.
        return questions.map { htmlEntity -> htmlEntity.mapToSessionQuestion() }
    }
}

/**
 * displayOrder here is the value build copied in from params.questionList, not the one the
 * repository returned, because this mapping runs after that copy.
 */
private fun QuestionHtmlEntity.mapToSessionQuestion() : SessionQuestionEntity {
    return SessionQuestionEntity(
        identifier = this.questionIdentifier,
        questionId = this.id,
        instanceNumber = this.instanceNumber,
        displayOrder = this.displayOrder,
        questionHtml = this.html)
}

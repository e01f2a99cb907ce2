/*
 * Fetches question pages over an HTTP POST and reads and writes live session data in Firestore.
 * Firestore paths follow sessions/{sessionId}/questions/{questionId}/answers/{answer}, built from
 * the companion constants, so the three answer methods agree on where answers live. joinSession
 * turns a document snapshot listener into a Flowable that stays open until cancelled. submitAnswer
 * adds a student's numeric id to the "students" array of one answer document, and getStudentAnswer
 * searches those arrays to find which answer the student chose. getQuestionAnswers reads every
 * answer document of a question.
 */
package com.cysalor.engage.modules.session.details.data.source.remote

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.gson.Gson
import com.cysalor.engage.core.extension.POST
import com.cysalor.engage.core.extension.toCompletable
import com.cysalor.engage.core.extension.toSingle
import com.cysalor.engage.modules.question.data.model.QuestionData
import com.cysalor.engage.modules.question.data.model.QuestionsData
import com.cysalor.engage.modules.question.domain.entity.AnswerEntity
import com.cysalor.engage.modules.session.base.data.model.SessionData
import com.cysalor.engage.modules.session.details.data.model.SessionQuestionResponse
import com.cysalor.networkmanager.network.NAAuthNetwork
import com.cysalor.networkmanager.network.NANetwork
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.processors.PublishProcessor
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

class SessionRemoteDS @Inject constructor(
    private val network: NANetwork,
    @Named("GatewayAuth") private val authScope: NAAuthNetwork,
    private val firestore: FirebaseFirestore,
    private val gson: Gson
) {

    /**
     * Path segments shared by every Firestore path built below.
     */
    companion object {
        private const val SESSIONS_KEY = "sessions"
        private const val QUESTIONS_KEY = "questions"
        private const val ANSWERS_KEY = "answers"
        private const val QUESTIONS_API_VERSION = "2"
    }

    /**
     * The question list goes in the JSON body; country, paging and the script and style versions
     * go as string params, with pageSize always sent as 10.
     */
    fun getSessionQuestions(
        country: String,
        questionList: List<QuestionData>,
        pageNumber: Int,
        jsVersion: Int,
        cssVersion: Int
    ): Single<SessionQuestionResponse> {
        return "https://questionhtml.api.example/engage/".POST(
            path = "student_solving",
            network = network,
            naAuthNetwork = authScope,
            headers = mutableMapOf("clientType" to "android"),
            params = hashMapOf(
                "language" to "en",
                "country" to country,
                "scriptVersion" to "$jsVersion",
                "stylesVersion" to "$cssVersion",
                "pageNumber" to "$pageNumber",
                "pageSize" to "10",
                "figureFormat" to "png"
            ),
            body = QuestionsData(questionList),
            gson = gson,
            resultType = SessionQuestionResponse::class.java,
            apiVersion = QUESTIONS_API_VERSION
        )
    }

    fun joinSession(sessionId: String): Flowable<SessionData> {
        val documentPath = "$SESSIONS_KEY/$sessionId"
        val sessionDocument = firestore.document(documentPath)

        // A PublishProcessor emits only to subscribers present at the time, so snapshots that
        // arrive before anyone subscribes are lost.
        val eventProcessor = PublishProcessor.create<SessionData>()

        // The listener is registered as soon as joinSession is called, not when the Flowable is
        // subscribed.
        val registration = sessionDocument.addSnapshotListener(object : EventListener<DocumentSnapshot> {
            override fun onEvent(
                snapshot: DocumentSnapshot?,
                e: FirebaseFirestoreException?
            ) {
                if (e != null) {
                    Timber.e("Listen failed: $e")
                    // onError terminates the processor, so no further snapshots reach the
                    // subscriber after a listen failure.
                    eventProcessor.onError(e)
                    return
                }

                // A missing or deleted document emits nothing, so the subscriber keeps waiting
                // rather than completing.
                if (snapshot != null && snapshot.exists()) {
                    Timber.e("new data: ${snapshot.data}")
                    // The !! throws inside the listener if the snapshot cannot be mapped to
                    // SessionData.
                    val sessionData = snapshot.toObject(SessionData::class.java)!!
                    // The document id is not one of the document's fields, so it is set on the model directly
                    with(sessionData::class.java.getDeclaredField("id")) {
                        isAccessible = true
                        set(sessionData, snapshot.id)
                    }
                    eventProcessor.onNext(sessionData)
                } else {
                    Timber.e("Current data: null")
                }
            }

        })

        // The listener is removed when the subscriber cancels; only the newest snapshot is held
        // when the subscriber falls behind.
        return eventProcessor.onBackpressureLatest().doOnCancel { registration.remove() }
    }

    fun submitAnswer(
        sessionId: String,
        questionId: String,
        answer: Int,
        studentId: String
    ): Completable {
        // The answer value is the document id, e.g. sessionId "s1", questionId "q3", answer 2
        // gives sessions/s1/questions/q3/answers/2.
        val documentPath = "$SESSIONS_KEY/$sessionId/$QUESTIONS_KEY/$questionId/$ANSWERS_KEY/$answer"
        val questionDocument = firestore.document(documentPath)
        // toLong throws NumberFormatException for a non-numeric studentId; update fails if the
        // answer document does not exist, and arrayUnion adds the id only when absent, leaving
        // other answer documents untouched.
        return questionDocument.update("students", FieldValue.arrayUnion(studentId.toLong()))
            .toCompletable()

    }

    fun getStudentAnswer(
        sessionId: String,
        questionId: String,
        studentId: String
    ): Single<String> {
        val collectionPath = "$SESSIONS_KEY/$sessionId/$QUESTIONS_KEY/$questionId/$ANSWERS_KEY"
        val answersCollection = firestore.collection(collectionPath)

        // The id is matched as a Long, the same type submitAnswer stores; limit(1) returns at most
        // one answer document even if the student appears in several.
        val query = answersCollection.whereArrayContains("students", studentId.toLong()).limit(1)

        // "-1" is returned when no answer document contains the student, otherwise that document's
        // id, which is the answer value.
        return query.get().toSingle().map { snapshot ->
            if (snapshot.isEmpty) "-1"
            else
                snapshot.documents[0].id
        }
    }

    fun getQuestionAnswers(
        sessionId: String,
        questionId: String
    ): Single<List<AnswerEntity>> {
        val collectionPath = "$SESSIONS_KEY/$sessionId/$QUESTIONS_KEY/$questionId/$ANSWERS_KEY"

        val answersCollection = firestore.collection(collectionPath)

        // Each answer document is mapped to an AnswerEntity; an empty collection yields an empty
        // list.
        return answersCollection.get().toSingle()
            .map { snapshot ->
                snapshot.toObjects(AnswerEntity::class.java)
            }
            .doOnSuccess {
                Timber.e("$it")
            }
    }
}

package com.cysalor.engage.modules.session.list.data.source

import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.cysalor.engage.modules.session.base.data.model.SessionData
import io.reactivex.Flowable
import io.reactivex.processors.PublishProcessor
import timber.log.Timber
import javax.inject.Inject

/**
 * Fetch sessions that is mapped to student
 */
class SessionListRemoteDS @Inject constructor(private val firestore: FirebaseFirestore) {
    companion object {
        // Firestore collection key name
        private const val KEY_SESSIONS = "sessions"
        // Firestore key name
        private const val KEY_STUDENTS = "students_ids"
        // Firestore key name
        private const val KEY_STATUS = "status"
        // Firestore value
        private const val KEY_STATUS_CLOSED = "closed"
        // Firestore key name
        private const val KEY_START_DATE = "start_date"
    }

    /**
     * Get the student session list mapped to student
     *
     * @param studentId The student ID to get the list of
     */
    fun getSessionList(studentId: String): Flowable<List<SessionData>> {
        // Filtering with whereNotEqualTo on status requires status to be the first orderBy, so
        // start date can only be a secondary sort here. The student ID must parse as a Long, since
        // toLong throws on any other text.
        val sessionsRef = firestore.collection(KEY_SESSIONS)
            .whereArrayContains(KEY_STUDENTS, studentId.toLong())
            .orderBy(KEY_STATUS, Query.Direction.ASCENDING)
            .whereNotEqualTo(KEY_STATUS, KEY_STATUS_CLOSED)
            .orderBy(KEY_START_DATE, Query.Direction.ASCENDING)

        val sessionListSubject = PublishProcessor.create<List<SessionData>>()
        val items = mutableListOf<SessionData>()

        // Each call adds a live listener, removed when its subscriber cancels.
        val registration = sessionsRef.addSnapshotListener { snapshot, e ->
            if (e != null) {
                Timber.e("Listen failed: $e")

                // An error terminates the processor, so later snapshots are not delivered.
                sessionListSubject.onError(e)
                return@addSnapshotListener
            }

            // Only the changes are applied, so items must keep every earlier snapshot's state.
            for (change in snapshot!!.documentChanges) {
                val data = change.document.toObject(SessionData::class.java)

                data?.let {
                    // The document id is not part of the stored fields, so it is injected afterwards
                    val field = it::class.java.getDeclaredField("id")
                    // The id field is set by reflection, bypassing its visibility.
                    field.isAccessible = true
                    field.set(data, change.document.id)

                    Timber.e(data.toString())
                    when (change.type) {
                        DocumentChange.Type.ADDED -> {
                            items.add(it)
                        }
                        DocumentChange.Type.MODIFIED -> {
                            // The remove relies on SessionData equality, so it only drops the old
                            // copy if equals ignores the changed fields.
                            items.remove(it)
                            items.add(it)
                        }
                        DocumentChange.Type.REMOVED -> {
                            items.remove(it)
                        }
                    }
                }
            }

            // The same mutable list instance is emitted every time, so subscribers see later
            // changes to it.
            sessionListSubject.onNext(items)
        }

        // Slow subscribers get only the newest list, with older snapshots dropped.
        return sessionListSubject.onBackpressureLatest().doOnCancel { registration.remove() }
    }
}

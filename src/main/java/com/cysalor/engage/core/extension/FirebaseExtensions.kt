/*
 * Bridges Firebase Tasks and Firestore snapshot listeners into RxJava 2 types. The Task adapters
 * attach their listeners inside create blocks, so they attach on each subscription. The Flowable
 * builders instead register the snapshot listener as soon as they are called, push results into a
 * processor, and remove the listener when downstream cancels. The document and list builders write
 * the Firestore document id into a declared field named "id" by reflection, so the mapped type
 * must declare that field itself.
 */
package com.cysalor.engage.core.extension

import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.PublishProcessor
import timber.log.Timber

/**
 * Fallback passed to toCompletable's onError callback when a failed task carries no exception.
 */
private val FirebaseException = Throwable("Firebase Operation failed with an empty exception")

val firebaseException: Throwable
    get() = FirebaseException

/**
 * Emits the single task result, then completes; every new subscription adds another pair of
 * listeners to the same task.
 */
fun <T : Any> Task<T>.toObservable(): Observable<T> {
    return Observable.create { emitter ->
        addOnSuccessListener { result ->
            emitter.onNext(result)
            emitter.onComplete()
        }
            .addOnFailureListener {
                emitter.onError(it)
            }
    }
}

fun <T : Any> Task<T>.toSingle(): Single<T> {
    return Single.create { emitter ->
        addOnSuccessListener { result -> emitter.onSuccess(result) }.addOnFailureListener {
            emitter.onError(it)
        }
    }
}

/**
 * Completes when the task succeeds and fails with its exception when it fails; onComplete and
 * onError are called first.
 */
fun <T> Task<T>.toCompletable(onComplete: ((T) -> Unit)? = null, onError: ((Throwable) -> Unit)? = null): Completable =
    Completable.create { emitter ->
        addOnCompleteListener { task ->
            if (task.isSuccessful) {
                onComplete?.invoke(task.result)
                emitter.onComplete()
            } else {
                onError?.invoke(task.exception ?: firebaseException)
                // Downstream receives a wrapper whose cause is the raw exception, which may be
                // null, while the callback gets the raw exception or the fallback.
                emitter.onError(IllegalStateException("Task not successful", task.exception))
            }
        }
    }

inline fun <reified T: Any> Query.toFlowable(supplier: () -> T): Flowable<T> {
    // supplier runs once, right away, and its value is what each new subscriber sees first.
    val subject = BehaviorProcessor.createDefault(supplier())

    val registration = this.addSnapshotListener(EventListener<QuerySnapshot> { snapshot, e ->
        if (e != null) {
            Timber.e("Listen failed: " + e)
            subject.onError(e)
            return@EventListener
        }

        // Only MODIFIED changes are forwarded, so ADDED and REMOVED changes, including the first
        // load, never reach subscribers.
        for (dc in snapshot!!.documentChanges) {
            when (dc.type) {
                DocumentChange.Type.MODIFIED -> {
                    Timber.e("new data: " + dc.document.data)
                    subject.onNext(dc.document.toObject(T::class.java))
                }
                else -> {
                }
            }
        }
    })

    // The listener is removed when the subscriber cancels.
    return subject.onBackpressureLatest().doOnCancel { registration.remove() }

}

inline fun <reified T: Any> DocumentReference.toFlowable(supplier: () -> T): Flowable<T> {
    // Subscribers see only snapshots that arrive after they subscribe; supplier is never called
    // here.
    val subject = PublishProcessor.create<T>()
    val registration = this.addSnapshotListener { snapshot, e ->
        if (e != null) {
            Timber.e("Listen failed: " + e)
            subject.onError(e)
            return@addSnapshotListener
        }
        if (snapshot != null && snapshot.exists()) {
            Timber.e("new data: " + snapshot.data)
            val item = snapshot.toObject(T::class.java)!!
            // getDeclaredField searches only the runtime class, not its superclasses, and throws
            // NoSuchFieldException when "id" is absent.
            item::class.java.getDeclaredField("id").apply {
                isAccessible = true
                set(item, snapshot.id)
            }
            subject.onNext(item)
        } else {
            Timber.e("Current data: null")
        }

    }

    // If the subscriber falls behind, only the newest pending item is kept.
    return subject.onBackpressureLatest().doOnCancel { registration.remove() }
}

inline fun <reified T: Any> Query.toFlowableList(supplier: () -> T): Flowable<List<T>> {
    val subject = PublishProcessor.create<List<T>>()

    // One list lives for the whole listener and accumulates across snapshots; the same mutable
    // instance is emitted each time.
    val items = mutableListOf<T>()

    val registration = this.addSnapshotListener(EventListener<QuerySnapshot> { snapshot, e ->
        if (e != null) {
            Timber.e("Listen failed: " + e)
            subject.onError(e)
            return@EventListener
        }

        for (dc in snapshot!!.documentChanges) {
            val item = dc.document.toObject(T::class.java)
            if (item != null) {
                item::class.java.getDeclaredField("id").apply {
                    isAccessible = true
                    set(item, dc.document.id)
                }
                Timber.e(item.toString())

                when (dc.type) {
                    DocumentChange.Type.ADDED -> {
                        items.add(item)
                    }

                    DocumentChange.Type.REMOVED -> {
                        // Removal matches by the mapped object's equals, after its id has been
                        // filled in.
                        items.remove(item)
                    }

                    // A modified document is moved to the end of the list.
                    DocumentChange.Type.MODIFIED -> {
                        items.remove(item)
                        items.add(item)
                    }
                    else -> {
                    }
                }
            }

        }

        // Emits after every snapshot event, even when none of its changes altered the list.
        subject.onNext(items)
    })

    return subject.onBackpressureLatest().doOnCancel { registration.remove() }
}

/**
 * Completes once the update succeeds and fails when it fails.
 */
fun DocumentReference.updateDocument(fieldsAndValues: Map<String, Any>?): Completable =
    Completable.create { emitter ->
        update(fieldsAndValues!!).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                emitter.onComplete()
            } else {
                // Wraps the cause as toCompletable does; a null map fails at the !! inside create,
                // which Completable.create reports as an error.
                emitter.onError(IllegalStateException("Task not successful", task.exception))
            }
        }
    }

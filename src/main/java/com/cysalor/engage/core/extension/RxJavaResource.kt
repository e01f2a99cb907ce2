/*
 * Extension functions for RxJava 2 streams: conditional flatMap variants that pass an item through
 * unchanged when a flag or predicate is false, index-pairing maps, list flattening and membership
 * filters, scheduler helpers, and fallbacks that turn a 404 NAException into an empty list. Nearly
 * all of them only compose standard RxJava operators, so each returns a new stream and does
 * nothing until it is subscribed. The scheduler helpers do the upstream work on a Scheduler built
 * from ThreadExecutor and deliver results on PostExecutionThread's scheduler. The private helpers
 * near the end write results or errors into an ObservableResource, and each one sets loading to
 * false first.
 */
package com.cysalor.engage.core.extension

import android.annotation.SuppressLint
import com.cysalor.engage.core.data.executors.PostExecutionThread
import com.cysalor.engage.core.data.executors.ThreadExecutor
import com.cysalor.engage.core.presentation.ObservableResource
import com.cysalor.engage.core.presentation.view.SingleLiveEvent
import com.cysalor.networkmanager.domain.excepation.NAException
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * The condition is fixed when the chain is built, not checked per item; when it is false the item
 * is re-emitted unchanged through toSingle.
 */
fun<T : Any> Single<T>.flatMapIf(condition: Boolean, mapper: (T) -> Single<T>) =
        flatMap { if (condition) mapper.invoke(it) else it.toSingle()}

fun<T : Any> Single<T>.flatMapIf(predicate: (T) -> Boolean, mapper: (T) -> Single<T>) =
    flatMap { if (predicate(it)) mapper.invoke(it) else it.toSingle()}

/**
 * Unlike the overloads above, both branches may change the item type to R, so there is no
 * pass-through case.
 */
fun<T ,R : Any?> Single<T>.flatMapIf(condition: Boolean, ifMapper: (T) -> Single<R>, elseMapper: (T) -> Single<R>) =
        flatMap { if (condition) ifMapper.invoke(it) else elseMapper(it)}

fun<T,R : Any?> Single<T>.flatMapIf(predicate: (T) -> Boolean, ifMapper: (T) -> Single<R>, elseMapper: (T) -> Single<R>) =
        flatMap { if (predicate(it)) ifMapper(it) else elseMapper(it)}

fun<T : Any> Flowable<T>.flatMapSingleIf(condition: Boolean, mapper: (T) -> Single<T>) =
        flatMapSingle { if (condition) mapper.invoke(it) else it.toSingle()}

fun<T : Any> Single<T>.flatMapPublisherIf(condition: Boolean, mapper: (T) -> Flowable<T>) =
        flatMapPublisher { if (condition) mapper.invoke(it) else Flowable.just(it)}

fun<T : Any> Single<T>.flatMapPublisherIf(predicate: (T) -> Boolean, mapper: (T) -> Flowable<T>) =
        flatMapPublisher { if (predicate(it)) mapper.invoke(it) else Flowable.just(it)}

fun<T,R> Single<T>.flatMapPublisherIf(predicate: (T) -> Boolean, ifMapper: (T) -> Flowable<R>,
                                      elseMapper: (T) -> Flowable<R>) =
    flatMapPublisher { if (predicate(it)) ifMapper(it) else elseMapper(it)}

/**
 * Delegates directly to flatMap with the given mapper and adds no behaviour of its own.
 */
@SuppressLint("CheckResult")
 fun<T,R> Single<T>.flatMapScoped(mapper: (T) -> Single<R>): Single<R>  =
    flatMap(mapper)

@SuppressLint("CheckResult")
 fun<T,R> Flowable<T>.flatMapScoped(mapper: (T) -> Flowable<R>): Flowable<R>  =
        flatMap(mapper)

/**
 * The mapper does not receive the item. When conditions returns false, or when the Maybe is empty,
 * the result completes without running the mapper.
 */
fun<T> Maybe<T>.flatMapCompletableIf(conditions: (T) -> Boolean, mapper: () -> Completable) =
        flatMapCompletable { if (conditions(it)) mapper() else Completable.complete()}

fun<T> Single<T>.flatMapCompletableIf(conditions: (T) -> Boolean, mapper: () -> Completable) =
        flatMapCompletable { if (conditions(it)) mapper() else Completable.complete()}

/**
 * The mapper runs only when the Single emits true; false completes at once.
 */
fun Single<Boolean>.flatMapCompletableIfTrue(mapper: () -> Completable) =
        flatMapCompletableIf({it},mapper)

/**
 * Zipping with a range pairs each item with its position, so a, b, c yield mapper(0,a),
 * mapper(1,b), mapper(2,c). The range stops after Int.MAX_VALUE items, which ends the zip.
 */
fun<T : Any, R : Any> Observable<T>.mapIndexed(mapper: (index : Int, T) -> R ) =
        zipWith(Observable.range(0, Int.MAX_VALUE)) { o, integer -> mapper.invoke(integer, o) }

/**
 * Flattens the list into an Observable of items, then indexes them as above; the result is an
 * Observable, not a Single.
 */
fun<T : Any, R : Any> Single<List<T>>.mapIndexed(mapper: (index : Int, T) -> R ) =
        flatMapIterables { it }.zipWith(Observable.range(0, Int.MAX_VALUE)) { o, integer -> mapper.invoke(integer, o) }

fun<T : Any,U: Any> Single<T>.flatMapIterable(mapper: (T) -> List<U>) =
        toObservable().flatMapIterable { mapper.invoke(it) }

fun<T : Any> Single<List<T>>.flatMapIterables(mapper: (List<T>) -> List<T>) =
        toObservable().flatMapIterable { mapper.invoke(it) }

fun<T : Any> Single<List<T>>.flatMapIterable() =
        toObservable().flatMapIterable { it }

/**
 * filter yields a Maybe, so toSingle fails with NoSuchElementException when the item is not in the
 * collection.
 */
fun<T> Single<T>.filterIn(collection: List<T>) =
        filter { collection.contains(it) }.toSingle()

/**
 * Membership is tested on the mapped key, but the original item is emitted; for example, with
 * mapper user -> id, the user passes only if its id is in the collection.
 */
fun<T,E> Single<T>.filterIn(collection: List<E>, mapper: (T) -> E) =
         flatMap {
             Single.just(it)
                 .map(mapper)
                 .filter(collection::contains)
                 .map { _ -> it }
                 .toSingle()
         }

fun<T> Observable<T>.filterIn(collection: List<T>) =
    filter { collection.contains(it) }

fun<T,E> Observable<T>.filterIn(collection: List<E>, mapper: (T) -> E) =
    flatMap {
        Observable.just(it)
            .map(mapper)
            .filter(collection::contains)
            .map { _ -> it }
    }

fun<T> Maybe<T>.applyAsyncSchedulers(executor: ThreadExecutor, postExecutor: PostExecutionThread) =
        this.compose {
            it.subscribeOn(Schedulers.from(executor))
                    .observeOn(postExecutor.scheduler)
        }

fun<T> Flowable<T>.applyAsyncSchedulers(executor: ThreadExecutor, postExecutor: PostExecutionThread) =
        this.compose {
            it.subscribeOn(Schedulers.from(executor))
                    .observeOn(postExecutor.scheduler)
        }

fun<T> Single<T>.applyAsyncSchedulers(executor: ThreadExecutor, postExecutor: PostExecutionThread) =
        this.compose {
            it.subscribeOn(Schedulers.from(executor))
                    .observeOn(postExecutor.scheduler)
        }

fun Completable.applyAsyncSchedulers(executor: ThreadExecutor, postExecutor: PostExecutionThread) =
        this.compose {
            it.subscribeOn(Schedulers.from(executor))
                    .observeOn(postExecutor.scheduler)
        }

fun<T> Observable<T>.applyAsyncSchedulers(executor: ThreadExecutor, postExecutor: PostExecutionThread) =
        this.compose {
            it.subscribeOn(Schedulers.from(executor))
                    .observeOn(postExecutor.scheduler)
        }

/**
 * Only an NAException whose errorCode is 404 becomes an empty list; every other error is
 * re-emitted unchanged.
 */
fun<T> Single<List<T>>.onNotFoundGetEmpty() = this.compose {
    it.onErrorResumeNext {err->
        if (err is NAException && err.errorCode == 404)
            Single.just(emptyList())
        else Single.error(err)
    }

}

fun<T> Flowable<List<T>>.onNotFoundGetEmpty() = this.compose {
    it.onErrorResumeNext {err : Throwable? ->
        if (err is NAException && err.errorCode == 404)
            Flowable.just(emptyList())
        else Flowable.error(err)
    }

}

/**
 * A null receiver is ignored, so nothing is added to the composite.
 */
fun Disposable?.addTo(composite: CompositeDisposable) {
    this?.let { composite.add(it) }
}

fun<T:Any> T.toSingle(): Single<T> {
    return Single.just(this)
}


private fun <R> onSuccess(res : ObservableResource<R>, it : R) {
    res.loading.value = false
    res.value = it
}

/**
 * New items are appended after the existing ones and distinct keeps the first occurrence of each,
 * so [a,b] plus [b,c] gives [a,b,c]; a first load is deduplicated as well.
 */
private fun <R> appendOnSuccess(res: ObservableResource<List<R>>, items : List<R>) {
    res.loading.value = false
    if(res.value == null)
        res.value = items.distinct()
    else {
        val list = ArrayList<R>()
        list.addAll(res.value!!)
        list.addAll(items)
        res.value = list.distinct()
    }
}

/**
 * A supplied onError replaces the default handling entirely, and doAfterError is then never
 * called. Without it, any non-NAException is published as an NAException of kind UNEXPECTED.
 */
private fun <R> onError(err: Throwable, res: ObservableResource<R>, onError: ((Throwable) -> Unit)? = null, doAfterError: ((Throwable) -> Unit)? = null) {
    res.loading.value = false
    if (onError != null) {
        onError(err)
    }
    else {
        if (err is NAException)
            (res.error as SingleLiveEvent<NAException>).value = err
        else
            res.error.value = NAException(NAException.Kind.UNEXPECTED, "Mapping non NAException to UNEXPECTED")

        if (doAfterError != null)
            doAfterError(err)
    }
}

/**
 * The cast to a generic R is unchecked, so a type mismatch only fails later, where the value is
 * used as R.
 */
private fun <T,R> noMapper() : (T) -> R =
        { it as R }

/**
 * retry with no arguments resubscribes after every error with no limit, so the stream never ends
 * with an error.
 */
fun<T> Flowable<T>.retryToSubscribe(): Flowable<T> =
        retry()

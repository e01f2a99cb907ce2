/*
 * Bundles a data stream with a loading flag and an error stream, so a screen can observe all three
 * for one lifecycle owner in one call. Success values flow through the inherited ReplayLiveData,
 * loading states through loading, and failures through ErrorLiveData, which picks a consumer by
 * error kind each time a value arrives. An observe overload must run before errors are set,
 * because the error stream drops values until it has an owner.
 */
package com.cysalor.engage.core.presentation

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.cysalor.engage.core.misc.ThenDo
import com.cysalor.engage.core.misc.VoidFunction
import com.cysalor.engage.core.presentation.view.SingleLiveEvent
import com.cysalor.networkmanager.domain.excepation.NAException

class ObservableResource<T> : ReplayLiveData<T>() {

    /**
     * Keeps one common consumer and optional per-kind consumers, and re-wires the owner's observer
     * on each new error so that only the matching consumer is attached when the value is
     * dispatched.
     */
    class ErrorLiveData : SingleLiveEvent<NAException>() {
        private var commonErrorConsumer: Observer<in NAException>? = null
        private var httpErrorConsumer: Observer<NAException>? = null
        private var networkErrorConsumer: Observer<NAException>? = null
        private var unExpectedErrorConsumer: Observer<NAException>? = null
        /**
         * Owner from the latest observe call; while it is null, setValue and postValue drop the
         * value.
         */
        private var ownerRef: LifecycleOwner? = null

        override fun setValue(t: NAException?) {
            ownerRef?.let {
                // Clears the previous consumer before attaching this error's one, so an HTTP error
                // with no httpErrorConsumer set reaches commonErrorConsumer alone.
                removeObservers(it)
                addProperObserver(t)
                super.setValue(t)
            }
        }

        // Observers can only be changed on the main thread, so the value is routed there by
        // setValue once postValue hands it over.
        override fun postValue(value: NAException) {
            if (ownerRef != null) super.postValue(value)
        }

        // Routes the next error to the kind-specific consumer, falling back to the common one
        private fun addProperObserver(value: NAException?) {
            // A null value, or a kind other than the three listed, attaches no consumer for
            // ownerRef, so that value reaches none of its consumers.
            value?.kind?.let { errKind ->
                when (errKind) {
                    NAException.Kind.HTTP -> if (httpErrorConsumer != null) observe(this.ownerRef!!,
                        httpErrorConsumer!!)
                    else observe(this.ownerRef!!, commonErrorConsumer!!)
                    NAException.Kind.NETWORK -> if (networkErrorConsumer != null) observe(this.ownerRef!!,
                        networkErrorConsumer!!)
                    else observe(this.ownerRef!!, commonErrorConsumer!!)
                    NAException.Kind.UNEXPECTED -> if (unExpectedErrorConsumer != null) observe(this.ownerRef!!,
                        unExpectedErrorConsumer!!)
                    else observe(this.ownerRef!!, commonErrorConsumer!!)
                    else -> {}
                }
            }
        }

        fun observe(owner: LifecycleOwner,
                    commonErrorConsumer: Observer<in NAException>,

            httpErrorConsumer: Observer<NAException>? = null,
                    networkErrorConsumer: Observer<NAException>? = null,

            unExpectedErrorConsumer: Observer<NAException>? = null) {
            // Only the common consumer is registered at once; the per-kind ones are stored and
            // attached later by addProperObserver.
            super.observe(owner, commonErrorConsumer)
            this.ownerRef = owner
            this.commonErrorConsumer = commonErrorConsumer
            this.httpErrorConsumer = httpErrorConsumer
            this.networkErrorConsumer = networkErrorConsumer
            this.unExpectedErrorConsumer = unExpectedErrorConsumer
        }
    }

    /**
     * In the lambda overload of observe, true runs doOnLoading and false runs doOnTerminate.
     */
    val loading: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Declared as SingleLiveEvent but always built as ErrorLiveData, which both observe overloads
     * rely on when they cast it.
     */
    val error: SingleLiveEvent<NAException> = ErrorLiveData()

    fun observe(
        owner: LifecycleOwner,
        successObserver: Observer<in T>,

        loadingObserver: Observer<Boolean>? = null,

        commonErrorObserver: Observer<in NAException> = Observer<NAException> {},
        httpErrorConsumer: Observer<NAException>? = null,
        networkErrorConsumer: Observer<NAException>? = null,
        unExpectedErrorConsumer: Observer<NAException>? = null
    ) {
        // The success observer goes to the inherited stream; loading is observed only when a
        // loadingObserver is passed.
        super.observe(owner, successObserver)
        loadingObserver?.let { loading.observe(owner, it) }
        (error as ErrorLiveData).observe(
            owner, commonErrorObserver, httpErrorConsumer,
            networkErrorConsumer, unExpectedErrorConsumer
        )
    }

    /**
     * Detaches the owner from all three streams, not just the success stream.
     */
    override fun removeObservers(owner: LifecycleOwner) {
        super.removeObservers(owner)
        loading.removeObservers(owner)
        error.removeObservers(owner)
    }
    fun replayObservation() {
        super.replay()
    }
    fun toggleObservation(keepObserving: Boolean) {
        super.toggleObservationState(keepObserving)
    }
    fun observe(
        owner: LifecycleOwner,
        doOnSuccess: VoidFunction<T>,
        doOnLoading: ThenDo? = null,
        doOnError: VoidFunction<NAException> = {},
        doOnHttpError: VoidFunction<NAException>? = null,
        doOnNetworkError: VoidFunction<NAException>? = null,
        doOnUnExpectedError: VoidFunction<NAException>? = null,
        doOnTerminate: ThenDo? = null
    ) {
        // Null values are skipped, so doOnSuccess only receives non-null T.
        super.observe(owner, Observer { if (it != null) doOnSuccess.invoke(it) })
        // Loading is always observed here, and a null doOnLoading or doOnTerminate is simply
        // skipped.
        loading.observe(owner, Observer { isLoading ->
            if (isLoading) doOnLoading?.invoke() else doOnTerminate?.invoke()
        })
            (error as ErrorLiveData).observe(owner, Observer { doOnError.invoke(it) },
            doOnHttpError?.let { Observer { err -> it.invoke(err) } },
            doOnNetworkError?.let { Observer { err -> it.invoke(err) } },
            doOnUnExpectedError?.let { Observer { err -> it.invoke(err) } },
        )
    }
}

/*
 * Rx extensions that swap any upstream error for a DomainException: HTTP failures are looked up by
 * status code in the caller's map, network failures become NotDeliveredRequest, and everything
 * else becomes UnexpectedResponse.
 */
package com.cysalor.engage.core.domian

import com.cysalor.networkmanager.domain.excepation.NAException

import io.reactivex.Completable
import io.reactivex.Single

import timber.log.Timber

fun <T> Single<T>.attachDomainErrorMapper(errorMappings:Map<Int,DomainException> = mapOf()): Single<T> {
    return onErrorResumeNext {
        Single.error(mapToDomainException(it,errorMappings))
    }
}

/**
 * Unlike the Single version, this stores the cause on the mapped exception and logs it; the cast
 * in doOnError holds because every error here comes from the mapper.
 */
fun Completable.attachDomainErrorMapper(errorMappings:Map<Int,DomainException> = mapOf()): Completable {
    return onErrorResumeNext {
        mapToDomainException(it,errorMappings).let { domainException ->
            domainException.originalException = it
            Completable.error(domainException)
        }
    }.doOnError{e->Timber.e((e as DomainException).originalException,"mapToDomainError: original error ")}
}

private fun mapToDomainException(
    it: Throwable,
    errorMappings: Map<Int, DomainException>
): DomainException {
    return  when (it) {
        is NAException -> {
            when (it.kind) {
                NAException.Kind.HTTP -> {
                    // For example, status 404 with a map holding 404 yields that entry; 500
                    // missing from the map yields UnexpectedResponse.
                    errorMappings[it.statusCode] ?: UnexpectedResponse

                }
                NAException.Kind.NETWORK -> {
                    NotDeliveredRequest
                }
                else -> UnexpectedResponse
            }
        }
        else -> UnexpectedResponse

    }

}

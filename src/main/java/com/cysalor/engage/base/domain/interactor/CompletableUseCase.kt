/*
 * Base for use cases that turn their parameters into a Completable.
 */
package com.cysalor.engage.base.domain.interactor

import io.reactivex.Completable

abstract class CompletableUseCase<in Params> {
    abstract fun build(params: Params): Completable
}

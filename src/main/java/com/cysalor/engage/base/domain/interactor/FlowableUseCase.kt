/*
 * Base for use cases that build a Flowable stream from their parameters.
 */
package com.cysalor.engage.base.domain.interactor

import io.reactivex.Flowable

abstract class FlowableUseCase<in Params, Type> {
    abstract fun build(params: Params): Flowable<Type>
}

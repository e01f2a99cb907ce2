/*
 * Base for use cases that build a Single from the given parameters.
 */
package com.cysalor.engage.base.domain.interactor

import io.reactivex.Single

abstract class SingleUseCase<in Params, Type> {
    abstract fun build(params: Params): Single<Type>
}

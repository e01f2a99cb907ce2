/*
 * Base for use cases that build a Maybe from the given parameters.
 */
package com.cysalor.engage.base.domain.interactor

import io.reactivex.Maybe

abstract class MayableUseCase<in Params, Type> {

    abstract fun build(params: Params): Maybe<Type>
}

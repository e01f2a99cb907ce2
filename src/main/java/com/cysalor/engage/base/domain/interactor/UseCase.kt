/*
 * Base for use cases that build a plain result directly from parameters.
 */
package com.cysalor.engage.base.domain.interactor

abstract class UseCase<in Params, Type> {

    abstract fun build(params: Params): Type
}

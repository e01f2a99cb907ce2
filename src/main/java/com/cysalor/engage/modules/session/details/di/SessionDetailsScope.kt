/*
 * Dagger scope annotation; bindings marked with it get one instance per scoped component.
 */
package com.cysalor.engage.modules.session.details.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

@Scope
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class SessionDetailsScope

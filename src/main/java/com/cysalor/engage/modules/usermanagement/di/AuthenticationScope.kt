/*
 * Declares a runtime-retained Dagger scope annotation, applied to the authentication repository
 * binding.
 */
package com.cysalor.engage.modules.usermanagement.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AuthenticationScope

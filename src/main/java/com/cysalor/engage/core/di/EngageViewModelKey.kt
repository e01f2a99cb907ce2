/*
 * Map key annotation that lets Dagger gather annotated ViewModel bindings into one map keyed by
 * ViewModel class.
 */
package com.cysalor.engage.core.di

import androidx.lifecycle.ViewModel

import dagger.MapKey

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.reflect.KClass

@MapKey
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER
)
@Retention(AnnotationRetention.RUNTIME)
annotation class EngageViewModelKey(val value: KClass<out ViewModel>)

@file:JvmName("StateReducerKt")

package com.cysalor.engage.base.presentation.viewmodel

import kotlin.Result

/**
 * Shorthands that let reducers report completion as callback.success() or callback.failure(err).
 */
fun ((Result<Unit>) -> Unit).success() = this(Result.success(Unit))
fun ((Result<Unit>) -> Unit).failure(err: Throwable) = this(Result.failure(err))

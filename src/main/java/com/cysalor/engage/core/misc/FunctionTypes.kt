/*
 * Short names for no-argument, one-argument and two-argument comparison lambda types.
 */
package com.cysalor.engage.core.misc

typealias ThenDo = () -> Unit
typealias ComparatorLambda<T> = (T, T) -> Int
typealias VoidFunction<T> = (T) -> Unit

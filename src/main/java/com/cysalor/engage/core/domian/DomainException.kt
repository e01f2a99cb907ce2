/*
 * Base app error; originalException is a var so mappers can attach the cause afterwards.
 */
package com.cysalor.engage.core.domian

abstract class DomainException(
    msg: String,
    originalException: Throwable? = null,
) : RuntimeException(msg) {

    var originalException: Throwable? = originalException
}

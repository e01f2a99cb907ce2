@file:JvmName("StateViewModelKt")

package com.cysalor.engage.base.presentation.viewmodel

import com.cysalor.engage.R
import com.cysalor.engage.core.domian.NotDeliveredRequest
import com.cysalor.engage.modules.usermanagement.domain.entity.PaymentRequiredError
import com.cysalor.engage.modules.usermanagement.domain.entity.PaymentUserDeactivatedError

/**
 * NotDeliveredRequest maps to the no-internet message; any other error gets the generic one.
 */
fun getDefaultErrorMessages(err: Throwable) =
    when (err) {
        is NotDeliveredRequest -> R.string.msgNoInternetConnection
        else -> R.string.msgSomethingWentWrong
    }

fun getDefaultErrorMessagesNullable(err: Throwable?) =
    when (err) {
        // Null input gives null rather than a message.
        null -> null
        is NotDeliveredRequest -> R.string.msgNoInternetConnection
        else -> R.string.msgSomethingWentWrong
    }

/**
 * Returns a message resource for payment errors and null otherwise, so callers can fall back to
 * other handling.
 */
fun Throwable.isPaymentError() = when (this) {
    is PaymentRequiredError -> R.string.msgBlockedUser
    is PaymentUserDeactivatedError -> R.string.msgDeactivatedUser
    else -> null
}

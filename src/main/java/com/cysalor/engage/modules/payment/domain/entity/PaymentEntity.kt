/*
 * Domain result of an invoice status check, carrying only the user action.
 */
package com.cysalor.engage.modules.payment.domain.entity

import com.cysalor.engage.modules.payment.domain.entity.status.PaymentAction

data class PaymentEntity(
    val action: PaymentAction,
)

@file:JvmName("PaymentRepositoryImplKt")

package com.cysalor.engage.modules.payment.data

import com.cysalor.engage.modules.payment.data.model.PaymentResponse
import com.cysalor.engage.modules.payment.domain.entity.PaymentEntity
import com.cysalor.engage.modules.payment.domain.entity.status.PaymentAction

fun PaymentResponse.toEntity(): PaymentEntity {
    // Only "pending" and "clear" let the user through; null or any unknown status blocks.
    val action = when (this.status) {
        "deactivated" -> PaymentAction.DEACTIVATED_USER
        "pending", "clear" -> PaymentAction.PASS_USER
        else -> PaymentAction.BLOCK_USER
    }
    return PaymentEntity(action)
}

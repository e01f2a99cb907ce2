/*
 * Declares the data-source contract for looking up a user's invoice status on a portal.
 */
package com.cysalor.engage.modules.payment.domain.repository

import com.cysalor.engage.modules.payment.domain.entity.PaymentEntity

import io.reactivex.Single

interface PaymentRepository {
    fun getInvoiceStatus(userId: String, portalId: String): Single<PaymentEntity>
}

/*
 * Implements PaymentRepository by fetching the remote invoice status and reducing it to a domain
 * PaymentEntity whose only content is an access action.
 */
package com.cysalor.engage.modules.payment.data

import com.cysalor.engage.core.domian.attachDomainErrorMapper
import com.cysalor.engage.modules.payment.data.model.PaymentResponse
import com.cysalor.engage.modules.payment.domain.entity.PaymentEntity
import com.cysalor.engage.modules.payment.domain.entity.status.PaymentAction
import com.cysalor.engage.modules.payment.domain.repository.PaymentRepository
import io.reactivex.Single
import javax.inject.Inject

class PaymentRepositoryImpl @Inject constructor(
    private val paymentRemoteDS: PaymentRemoteDS,
) : PaymentRepository {

    override fun getInvoiceStatus(userId: String, portalId: String): Single<PaymentEntity> =
        paymentRemoteDS.getInvoiceStatus(userId, portalId)
            .map { it.toEntity() }
            .attachDomainErrorMapper()

}

fun PaymentResponse.toEntity(): PaymentEntity {
    // Matching is exact and case-sensitive, so a null status or any unlisted value, such as
    // "overdue", falls to BLOCK_USER; the invoice counts play no part.
    val action = when (this.status) {
        "deactivated" -> PaymentAction.DEACTIVATED_USER
        "pending", "clear" -> PaymentAction.PASS_USER
        else -> PaymentAction.BLOCK_USER
    }
    return PaymentEntity(action)
}

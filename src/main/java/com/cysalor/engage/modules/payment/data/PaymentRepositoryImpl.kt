package com.cysalor.engage.modules.payment.data

import com.cysalor.engage.core.domian.attachDomainErrorMapper
import com.cysalor.engage.modules.payment.domain.entity.PaymentEntity
import com.cysalor.engage.modules.payment.domain.repository.PaymentRepository
import io.reactivex.Single
import javax.inject.Inject

class PaymentRepositoryImpl @Inject constructor(
    private val paymentRemoteDS: PaymentRemoteDS,
) : PaymentRepository {

    /**
     * Maps the response to a domain entity, then converts errors through the domain error mapper,
     * so mapping failures are converted too.
     */
    override fun getInvoiceStatus(userId: String, portalId: String): Single<PaymentEntity> =
        paymentRemoteDS.getInvoiceStatus(userId, portalId)
            .map { it.toEntity() }
            .attachDomainErrorMapper()

}

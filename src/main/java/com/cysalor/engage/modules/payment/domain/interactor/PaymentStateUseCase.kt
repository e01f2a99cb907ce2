/*
 * Fetches the invoice status for a user on a portal from PaymentRepository and reduces it to the
 * PaymentAction that it carries.
 */
package com.cysalor.engage.modules.payment.domain.interactor

import com.cysalor.engage.base.domain.interactor.SingleUseCase
import com.cysalor.engage.modules.payment.domain.entity.params.GetPaymentParam
import com.cysalor.engage.modules.payment.domain.entity.status.PaymentAction
import com.cysalor.engage.modules.payment.domain.repository.PaymentRepository

import io.reactivex.Single

import javax.inject.Inject

class PaymentStateUseCase @Inject constructor(private val paymentRepository: PaymentRepository) :
    SingleUseCase<GetPaymentParam, PaymentAction>() {

    override fun build(params: GetPaymentParam): Single<PaymentAction> {
        // Only the action field of the returned PaymentEntity is kept; the rest of it is dropped
        // here.
        return paymentRepository.getInvoiceStatus(params.userId, params.portalId)
            .map { it.action }

    }
}

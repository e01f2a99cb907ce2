/*
 * Carries the user and portal identifiers that a payment-state lookup needs.
 */
package com.cysalor.engage.modules.payment.domain.entity.params

data class GetPaymentParam(val userId: String, val portalId: String)

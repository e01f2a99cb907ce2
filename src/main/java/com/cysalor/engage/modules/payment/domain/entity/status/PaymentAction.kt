/*
 * Lists the possible outcomes of checking a user's payment state.
 */
package com.cysalor.engage.modules.payment.domain.entity.status

enum class PaymentAction {
    BLOCK_USER, DEACTIVATED_USER, PASS_USER
}

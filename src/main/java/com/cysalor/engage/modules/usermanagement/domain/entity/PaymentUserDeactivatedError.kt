/*
 * Singleton domain error for a required payment in the deactivated state.
 */
package com.cysalor.engage.modules.usermanagement.domain.entity

import com.cysalor.engage.core.domian.DomainException

object PaymentUserDeactivatedError : DomainException(msg = "Payment required, state = deactivated")

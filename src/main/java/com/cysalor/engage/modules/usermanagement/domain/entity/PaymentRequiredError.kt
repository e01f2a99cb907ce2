/*
 * Singleton domain error for a required payment in the overdue state.
 */
package com.cysalor.engage.modules.usermanagement.domain.entity

import com.cysalor.engage.core.domian.DomainException

object PaymentRequiredError : DomainException(msg = "Payment required, state = overdue")

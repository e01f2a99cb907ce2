/*
 * Singleton domain error for a user who is not allowed.
 */
package com.cysalor.engage.modules.usermanagement.domain.entity

import com.cysalor.engage.core.domian.DomainException

object NotAllowedUserError: DomainException("User not allowed")

/*
 * Singleton domain error for an empty email user ID.
 */
package com.cysalor.engage.modules.usermanagement.domain.entity

import com.cysalor.engage.core.domian.DomainException

object EmptyUserIDError: DomainException("Email can't be empty")

/*
 * Singleton domain error for mismatched new and confirm passwords.
 */
package com.cysalor.engage.modules.usermanagement.domain.entity

import com.cysalor.engage.core.domian.DomainException

object NotMatchedPasswords: DomainException("new password doesn't match confirm password")

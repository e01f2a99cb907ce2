/*
 * Singleton domain error for a password that doesn't match the email.
 */
package com.cysalor.engage.modules.usermanagement.domain.entity

import com.cysalor.engage.core.domian.DomainException

object InvalidPassword : DomainException("this password doesn't match the email")

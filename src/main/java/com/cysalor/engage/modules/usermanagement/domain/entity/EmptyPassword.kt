/*
 * Singleton domain error raised for a blank password.
 */
package com.cysalor.engage.modules.usermanagement.domain.entity

import com.cysalor.engage.core.domian.DomainException

object EmptyPassword : DomainException("password shouldn't be blank")

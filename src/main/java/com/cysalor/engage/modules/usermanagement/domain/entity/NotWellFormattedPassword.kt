/*
 * Singleton domain error for a password in an invalid format.
 */
package com.cysalor.engage.modules.usermanagement.domain.entity

import com.cysalor.engage.core.domian.DomainException

object NotWellFormattedPassword: DomainException("Password is not in a valid format")

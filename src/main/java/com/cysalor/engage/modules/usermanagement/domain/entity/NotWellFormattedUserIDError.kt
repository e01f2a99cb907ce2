/*
 * Singleton domain error for an email in an invalid format.
 */
package com.cysalor.engage.modules.usermanagement.domain.entity

import com.cysalor.engage.core.domian.DomainException

object NotWellFormattedUserIDError: DomainException("Email not in a valid format")

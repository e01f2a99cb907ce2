/*
 * One shared exception instance that always carries the message "User not found".
 */
package com.cysalor.engage.modules.usermanagement.domain.entity

import com.cysalor.engage.core.domian.DomainException

object UserNotFoundError : DomainException("User not found")

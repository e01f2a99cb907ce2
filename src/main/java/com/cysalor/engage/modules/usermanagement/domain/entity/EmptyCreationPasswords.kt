/*
 * Singleton domain error for blank new or confirm passwords.
 */
package com.cysalor.engage.modules.usermanagement.domain.entity

import com.cysalor.engage.core.domian.DomainException

object EmptyCreationPasswords:
    DomainException("new password and confirm password shouldn't be blank")

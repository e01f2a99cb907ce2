/*
 * Pairs a verified user with its role string for presentation.
 */
package com.cysalor.engage.modules.usermanagement.presentation.uimodel

import com.cysalor.engage.modules.usermanagement.domain.entity.VerifyUserEntity

class UserRoleUI(
    val user: VerifyUserEntity,
    val userRole: String
)

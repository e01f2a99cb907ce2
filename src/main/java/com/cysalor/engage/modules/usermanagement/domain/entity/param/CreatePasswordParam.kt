/*
 * Holds a new password, its repeat, and the account it belongs to.
 */
package com.cysalor.engage.modules.usermanagement.domain.entity.param

data class CreatePasswordParam(
    val password: String,
    val confirmPassword: String,
    val email: String,
    val userId: String,
    val portalId: String
)

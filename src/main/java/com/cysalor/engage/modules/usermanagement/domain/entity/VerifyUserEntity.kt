/*
 * Bundles portal and user ids with account status, a password-reset flag and an optional reset
 * token.
 */
package com.cysalor.engage.modules.usermanagement.domain.entity

data class VerifyUserEntity(
    val portalId: String,
    val userId: String,
    val accountStatus: String,
    val needPasswordReset: Boolean,
    val resetToken: String?,
)

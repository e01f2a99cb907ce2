/*
 * Holds account status, reset flag, and portal and user IDs with defaults.
 */
package com.cysalor.engage.modules.usermanagement.domain.entity

data class PasswordEntity(
	val portalId: Long = 640126927865,
	val userId: Long = 450182567560,
	val accountStatus: String,
	val needPasswordReset: Boolean
)

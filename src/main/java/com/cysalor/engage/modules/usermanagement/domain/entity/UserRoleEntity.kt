/*
 * Wraps a list of role names as plain strings.
 */
package com.cysalor.engage.modules.usermanagement.domain.entity

data class UserRoleEntity(
    val userRoles: List<String>
)

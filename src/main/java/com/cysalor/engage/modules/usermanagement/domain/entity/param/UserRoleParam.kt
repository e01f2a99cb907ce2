/*
 * Identifies a user together with a portal by their two ids.
 */
package com.cysalor.engage.modules.usermanagement.domain.entity.param

data class UserRoleParam(
    val portalId: String,
    val userId: String
)

/*
 * Pairs a UserEntity with a separate portal id string.
 */
package com.cysalor.engage.modules.usermanagement.domain.entity

data class UserWithPortalIdEntity(
    val user : UserEntity,
    val portalId: String
)

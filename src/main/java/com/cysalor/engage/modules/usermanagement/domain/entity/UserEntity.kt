/*
 * A user record; fcmToken, portalInfo and language can be reassigned after construction, while the
 * other fields stay fixed.
 */
package com.cysalor.engage.modules.usermanagement.domain.entity

data class UserEntity(
    val userId: String,
    val userName: String?,
    val firstName: String,
    val lastName: String,
    val email: String?,
    var fcmToken: String?=null,
    val role : String = "Student",
    var portalInfo: PortalEntity? = null,
    var language: String? = null
) {
    /**
     * Joins the names with one space, so "Jo" and "Lee" give "Jo Lee".
     */
    fun fullName() : String = "${firstName} ${lastName}"
}

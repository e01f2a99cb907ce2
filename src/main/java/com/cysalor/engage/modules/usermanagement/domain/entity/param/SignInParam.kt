/*
 * Sign-in credentials; the two ids are optional and may be left out.
 */
package com.cysalor.engage.modules.usermanagement.domain.entity.param

data class SignInParam(
    val username: String,
    val password: String,
    val userId:String = "",
    val portalId:String = ""
)

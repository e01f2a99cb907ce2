/*
 * Parsed reply of getUserRole's sign-in call: portal details, role names and a nullable grade
 * title.
 */
package com.cysalor.engage.modules.usermanagement.data.source.remote

import com.google.gson.annotations.SerializedName

data class UserSignInResponse(

    @SerializedName("portalInfo")
    val portalInfo: PortalResponse,

    @SerializedName("userRoles")
    val userRoles: List<String>,

    @SerializedName("gradeTitle")
    val gradeTitle: String?
)

/*
 * Gson model of user details whose JSON names are capitalised, so each property is bound
 * explicitly with SerializedName.
 */
package com.cysalor.engage.modules.usermanagement.data.source.remote

import com.google.gson.annotations.SerializedName

data class UserInfoResponse(
        @SerializedName("PortalID") val portalId: String,
        @SerializedName("Code") val userId: String,
        @SerializedName("UserName") val userName: String?,
        @SerializedName("FirstName") val firstName: String,
        @SerializedName("LastName") val lastName: String,
        @SerializedName("Email") val email: String?,
        @SerializedName("Language") val language: String,
        @SerializedName("Country") val countryCode: String
)

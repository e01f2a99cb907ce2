/*
 * Gson model for the verify-username reply. @SerializedName maps JSON keys such as portalID and
 * userID onto camel-case properties, including the reset flag and token.
 */
package com.cysalor.engage.modules.usermanagement.data.source.remote

import com.google.gson.annotations.SerializedName

data class VerifyUserResponse(

    @SerializedName("portalID")
    val portalId: String,

    @SerializedName("userID")
    val userId: String,

    @SerializedName("accountStatus")
    val accountStatus: String,

    @SerializedName("needPasswordReset")
    val needPasswordReset: Boolean,

    @SerializedName("resetToken")
    val resetToken: String
)

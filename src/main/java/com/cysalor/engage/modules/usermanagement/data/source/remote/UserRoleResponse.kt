/*
 * Gson model holding the list of role names assigned to a user.
 */
package com.cysalor.engage.modules.usermanagement.data.source.remote

import com.google.gson.annotations.SerializedName

data class UserRoleResponse(

    @SerializedName("userRoles")
    val userRoles: List<String>
)

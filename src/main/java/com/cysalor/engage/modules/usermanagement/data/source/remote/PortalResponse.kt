/*
 * Gson model of a portal in which several fields accept either of two JSON names, such as
 * portalTitle or title.
 */
package com.cysalor.engage.modules.usermanagement.data.source.remote

import com.google.gson.annotations.SerializedName

data class PortalResponse(
        @SerializedName("portalId") val portalId: String,
        @SerializedName(value = "portalTitle", alternate = ["title"]) val portalTitle: String,
        @SerializedName("url") val url: String?,
        @SerializedName(value = "portalCountryCode", alternate = ["country"]) val countryCode: String?,
        @SerializedName(value = "portalLanguage", alternate = ["language"]) val languageCode: String?,
        @SerializedName("portalLocale") val portalLocale: String?,
        @SerializedName(value = "portalLogoURL", alternate = ["logoURL"]) val portalLogoURL: String,
        @SerializedName("timeZone") val timeZone: String?
)

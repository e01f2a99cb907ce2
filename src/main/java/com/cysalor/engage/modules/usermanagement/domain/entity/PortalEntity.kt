/*
 * Describes a portal: only portalId is non-null; countryCode and languageCode are nullable but
 * have no default.
 */
package com.cysalor.engage.modules.usermanagement.domain.entity

data class PortalEntity(
		val portalId: String,
		val portalTitle: String? = null,
		val url: String? = null,
		val countryCode: String?,
		val languageCode: String?,
		val portalLocale: String? = null,
		val portalLogoURL: String? = null,
		val timeZone: String? = null
)

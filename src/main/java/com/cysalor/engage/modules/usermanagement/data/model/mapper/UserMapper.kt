/*
 * Converts user-management remote responses into domain entities, with one extension function per
 * response type. The constructor arguments are passed by position, so their order must match the
 * entity constructors. The user-info and portal mappers both build a PortalEntity whose url is the
 * language code, a slash, then the country code. For example, language "en" and country "US" give
 * "en/US".
 */
package com.cysalor.engage.modules.usermanagement.data.model.mapper

import com.cysalor.engage.modules.usermanagement.data.source.remote.PortalResponse
import com.cysalor.engage.modules.usermanagement.data.source.remote.UserInfoResponse
import com.cysalor.engage.modules.usermanagement.data.source.remote.UserRoleResponse
import com.cysalor.engage.modules.usermanagement.data.source.remote.VerifyUserResponse
import com.cysalor.engage.modules.usermanagement.domain.entity.PortalEntity
import com.cysalor.engage.modules.usermanagement.domain.entity.UserEntity
import com.cysalor.engage.modules.usermanagement.domain.entity.UserRoleEntity
import com.cysalor.engage.modules.usermanagement.domain.entity.VerifyUserEntity

internal fun VerifyUserResponse.toEntity() =
    VerifyUserEntity(portalId, userId, accountStatus, needPasswordReset, resetToken)

internal fun UserRoleResponse.toEntity() = UserRoleEntity(this.userRoles)

/**
 * The portal here gets only its id, country, language and url, and no title. The same language
 * value also fills the user's own language field.
 */
internal fun UserInfoResponse.toEntity() = UserEntity(
        userId,
        userName,
        firstName,
        lastName,
        email,
        portalInfo = PortalEntity(
            portalId,
            countryCode = countryCode,
            languageCode = language,
            url = "$language/$countryCode"
        ),
        language = language
    )

/**
 * The URL follows the same language/country form as the user mapper.
 */
internal fun PortalResponse.toEntity() = PortalEntity(
    portalId,
    portalTitle,
    "$languageCode/$countryCode",
    countryCode,
    languageCode,
    portalLogoURL = portalLogoURL,
    timeZone = timeZone
)

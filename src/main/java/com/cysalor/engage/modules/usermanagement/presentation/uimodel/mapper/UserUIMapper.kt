/*
 * Maps a verified-user and role Pair to UserRoleUI, keeping first as user and second as userRole.
 */
package com.cysalor.engage.modules.usermanagement.presentation.uimodel.mapper

import com.cysalor.engage.modules.usermanagement.domain.entity.VerifyUserEntity
import com.cysalor.engage.modules.usermanagement.presentation.uimodel.UserRoleUI

fun <K : VerifyUserEntity, V : String> Pair<K, V>.toUI() = UserRoleUI(first, second)

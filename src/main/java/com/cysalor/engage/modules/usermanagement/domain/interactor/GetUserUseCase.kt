/*
 * Returns the user from UserRepository.getUser as a Maybe, taking no parameters and adding no
 * logic, so emptiness and errors pass through unchanged.
 */
package com.cysalor.engage.modules.usermanagement.domain.interactor

import com.cysalor.engage.base.domain.interactor.MayableUseCase
import com.cysalor.engage.modules.usermanagement.domain.entity.UserWithPortalIdEntity
import com.cysalor.engage.modules.usermanagement.domain.repository.UserRepository

import io.reactivex.Maybe

import javax.inject.Inject

class GetUserUseCase @Inject constructor(private val userRepository: UserRepository): MayableUseCase<Unit, UserWithPortalIdEntity>() {
    override fun build(params: Unit): Maybe<UserWithPortalIdEntity> = userRepository.getUser()
}

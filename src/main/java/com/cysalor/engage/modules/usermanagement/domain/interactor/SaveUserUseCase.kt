/*
 * Persists a user entity through UserRepository.saveUser as a Completable.
 * CreateUserPasswordUseCase calls its build directly to store the entity after sign-in.
 */
package com.cysalor.engage.modules.usermanagement.domain.interactor

import com.cysalor.engage.base.domain.interactor.CompletableUseCase
import com.cysalor.engage.modules.usermanagement.domain.entity.UserWithPortalIdEntity
import com.cysalor.engage.modules.usermanagement.domain.repository.UserRepository

import io.reactivex.Completable

import javax.inject.Inject

class SaveUserUseCase @Inject constructor(private val userRepository: UserRepository) : CompletableUseCase<UserWithPortalIdEntity>() {

    override fun build(params: UserWithPortalIdEntity): Completable = userRepository.saveUser(params)
}

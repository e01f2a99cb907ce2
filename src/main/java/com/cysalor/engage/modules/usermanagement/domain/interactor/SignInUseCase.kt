/*
 * Rejects a blank or too-short password with an error Single and makes no repository call in that
 * case. A valid request is signed in through the authentication repository, and the returned user
 * is saved before it is emitted.
 */
package com.cysalor.engage.modules.usermanagement.domain.interactor

import com.cysalor.engage.base.domain.interactor.SingleUseCase
import com.cysalor.engage.modules.usermanagement.domain.entity.EmptyPassword
import com.cysalor.engage.modules.usermanagement.domain.entity.NotWellFormattedPassword
import com.cysalor.engage.modules.usermanagement.domain.entity.UserWithPortalIdEntity
import com.cysalor.engage.modules.usermanagement.domain.entity.param.SignInParam
import com.cysalor.engage.modules.usermanagement.domain.repository.AuthenticationRepository
import io.reactivex.Single
import javax.inject.Inject

class SignInUseCase
@Inject
constructor(
    private val authRepo: AuthenticationRepository,
    private val saveUser: SaveUserUseCase
) : SingleUseCase<SignInParam, UserWithPortalIdEntity>() {

    override fun build(params: SignInParam): Single<UserWithPortalIdEntity> {
        // Blank is checked first, so a password of six spaces gives EmptyPassword, not
        // NotWellFormattedPassword.
        return when {
            params.password.isBlank() -> {
                Single.error<UserWithPortalIdEntity>(EmptyPassword)
            }
            !params.password.isValidPassword() -> {
                Single.error<UserWithPortalIdEntity>(NotWellFormattedPassword)
            }
            else -> {
                signIn(params)
            }
        }
    }

    private fun signIn(params: SignInParam): Single<UserWithPortalIdEntity> {
        return authRepo.signinUser(params).flatMap {
            // andThen holds back the user until the save completes, and a failed save fails the
            // whole sign-in.
            saveUser.build(it).andThen(Single.just(it))
        }
    }

    private fun String.isValidPassword(): Boolean {
        // Counts characters only, so "abcde" (5) fails and "abcdef" (6) passes.
        return length >= 6
    }
}

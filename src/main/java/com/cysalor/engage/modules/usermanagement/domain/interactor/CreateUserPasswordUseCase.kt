/*
 * Validates a new password and its confirmation, then confirms it through the repository, signs
 * the user in and saves the result. build tests for a blank password, a blank confirmation, a
 * mismatch and a short length, in that order, and returns the first failure as an error Single
 * without touching the repository. Valid input runs confirmPassword, then signinUser with the
 * email and the same password, then saveUser. The signed-in entity is emitted only after saving
 * completes.
 */
package com.cysalor.engage.modules.usermanagement.domain.interactor

import com.cysalor.engage.base.domain.interactor.SingleUseCase
import com.cysalor.engage.modules.usermanagement.domain.entity.EmptyConfirmPassword
import com.cysalor.engage.modules.usermanagement.domain.entity.EmptyCreationPasswords
import com.cysalor.engage.modules.usermanagement.domain.entity.NotMatchedPasswords
import com.cysalor.engage.modules.usermanagement.domain.entity.NotWellFormattedPassword
import com.cysalor.engage.modules.usermanagement.domain.entity.UserWithPortalIdEntity
import com.cysalor.engage.modules.usermanagement.domain.entity.param.CreatePasswordParam
import com.cysalor.engage.modules.usermanagement.domain.entity.param.SignInParam
import com.cysalor.engage.modules.usermanagement.domain.repository.AuthenticationRepository

import io.reactivex.Single

import javax.inject.Inject

class CreateUserPasswordUseCase @Inject constructor(
    private val authenticationRepository: AuthenticationRepository,
    private val saveUser: SaveUserUseCase) :
    SingleUseCase<CreatePasswordParam, UserWithPortalIdEntity>() {
    override fun build(params: CreatePasswordParam): Single<UserWithPortalIdEntity> = when {
        !isNewPasswordNotEmpty(params.password) -> Single.error(EmptyCreationPasswords)
        !isConfirmPasswordNotEmpty(params.confirmPassword) -> Single.error(EmptyConfirmPassword)
        !areMatching(params.password, params.confirmPassword) -> Single.error(NotMatchedPasswords)
        // This check is reached only with matching passwords, so "abc" and "abd" fail earlier as
        // NotMatchedPasswords, while "abcde" typed twice fails here.
        !isValidPassword(params.password) -> Single.error(NotWellFormattedPassword)
        else -> confirmPassword(params)
    }

    private fun confirmPassword(params: CreatePasswordParam): Single<UserWithPortalIdEntity> {
        return authenticationRepository.confirmPassword(params.password)
            .flatMap {
                // The value that confirmPassword emits is not used, and an error from it ends the
                // chain before sign-in or saving runs.
                authenticationRepository.signinUser(SignInParam(params.email, params.password))
                    .flatMap {userWithPortalEntity ->
                        saveUser.build(userWithPortalEntity).andThen(Single.just(userWithPortalEntity))
                    }
            }
    }

    /**
     * isBlank counts whitespace-only input, such as three spaces, as empty.
     */
    private fun isNewPasswordNotEmpty(newPassword: String): Boolean = !newPassword.isBlank()

    private fun isConfirmPasswordNotEmpty(confirmPassword: String): Boolean = !confirmPassword.isBlank()

    private fun areMatching(newPassword: String, confirmPassword: String): Boolean =
        newPassword == confirmPassword

    private fun isValidPassword(newPassword: String): Boolean = newPassword.length >= 6
}

/*
 * Declares the authentication operations as an RxJava contract: each method returns a Single, so a
 * subscriber gets exactly one result or one error.
 */
package com.cysalor.engage.modules.usermanagement.domain.repository

import com.cysalor.engage.modules.usermanagement.domain.entity.UserRoleEntity
import com.cysalor.engage.modules.usermanagement.domain.entity.UserWithPortalIdEntity
import com.cysalor.engage.modules.usermanagement.domain.entity.VerifyUserEntity
import com.cysalor.engage.modules.usermanagement.domain.entity.param.SignInParam
import com.cysalor.engage.modules.usermanagement.domain.entity.param.UserRoleParam

import io.reactivex.Single

interface AuthenticationRepository {

    fun verifyUser(username: String): Single<VerifyUserEntity>

    fun getUserRole(userRoleParam: UserRoleParam): Single<UserRoleEntity>

    /**
     * Sign-in yields the same UserWithPortalIdEntity type that UserRepository saves and reads
     * back.
     */
    fun signinUser(signInParam: SignInParam): Single<UserWithPortalIdEntity>

    fun confirmPassword(newPassword: String): Single<String>
}

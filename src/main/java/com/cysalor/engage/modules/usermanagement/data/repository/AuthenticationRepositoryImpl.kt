/*
 * Implements authentication and user operations by pairing a remote user source with a local
 * store. verifyUser records the portal ID, and the reset token when a reset is required, in local
 * storage. signinUser later reads that portal ID back, and confirmPassword reads the reset token,
 * so verifyUser must succeed before either one is called. Remote calls are chained with
 * attachDomainErrorMapper, which pairs status codes with domain errors such as UserNotFoundError
 * or InvalidPassword.
 */
package com.cysalor.engage.modules.usermanagement.data.repository

import com.cysalor.engage.core.domian.attachDomainErrorMapper
import com.cysalor.engage.core.extension.flatMapIf
import com.cysalor.engage.modules.usermanagement.data.model.mapper.toEntity
import com.cysalor.engage.modules.usermanagement.data.source.local.UserLocalDS
import com.cysalor.engage.modules.usermanagement.data.source.remote.UserRemoteDS
import com.cysalor.engage.modules.usermanagement.data.source.remote.UserRoleResponse
import com.cysalor.engage.modules.usermanagement.domain.entity.InvalidPassword
import com.cysalor.engage.modules.usermanagement.domain.entity.NotAllowedUserError
import com.cysalor.engage.modules.usermanagement.domain.entity.NotWellFormattedPassword
import com.cysalor.engage.modules.usermanagement.domain.entity.UserNotFoundError
import com.cysalor.engage.modules.usermanagement.domain.entity.UserRoleEntity
import com.cysalor.engage.modules.usermanagement.domain.entity.UserWithPortalIdEntity
import com.cysalor.engage.modules.usermanagement.domain.entity.VerifyUserEntity
import com.cysalor.engage.modules.usermanagement.domain.entity.param.SignInParam
import com.cysalor.engage.modules.usermanagement.domain.entity.param.UserRoleParam
import com.cysalor.engage.modules.usermanagement.domain.repository.AuthenticationRepository
import com.cysalor.engage.modules.usermanagement.domain.repository.UserRepository

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

import javax.inject.Inject

import timber.log.Timber

class AuthenticationRepositoryImpl @Inject constructor(
        private val userLocalDS: UserLocalDS,
        private val userRemoteDS: UserRemoteDS)
    : AuthenticationRepository,UserRepository {
    init {
        // The hash code in the log tells one instance apart from another.
        Timber.i("UserRepositoryImpl: created with ${this.hashCode()} ")
    }

    /**
     * Reading this before it has been assigned throws UninitializedPropertyAccessException.
     */
    lateinit var email: String

    /**
     * The portal ID is always saved and the verified entity is then re-emitted. The reset token is
     * saved only when needPasswordReset is true, and it must then be non-null, or the !! fails the
     * Single. For example, a result with needPasswordReset false stores only the portal ID. A 404
     * becomes UserNotFoundError and a 403 becomes NotAllowedUserError.
     */
    override fun verifyUser(username: String): Single<VerifyUserEntity> =
            userRemoteDS.verifyUser(username = username)
                    .map { it.result }
                    .map { it.toEntity() }
                    .flatMap { result ->
                        userLocalDS.savePortalID(result.portalId)
                                .andThen(Single.just(result))
                    }.flatMapIf(
                            // the reset token is only stored when a password reset is required
                            { it.needPasswordReset },
                            { verifyEntity ->
                                userLocalDS.saveResetToken(resetToken = verifyEntity.resetToken!!)
                                        .andThen(Single.just(verifyEntity))
                            }
                    ).attachDomainErrorMapper(
                            errorMappings = mapOf(
                                    404 to UserNotFoundError,
                                    403 to NotAllowedUserError
                            )
                    )


    /**
     * The role list is wrapped back into a UserRoleResponse so its toEntity mapper can be reused.
     * It uses the same 404 and 403 mappings as verifyUser.
     */
    override fun getUserRole(userRoleParam: UserRoleParam): Single<UserRoleEntity> =
            userRemoteDS.getUserRole(userRoleParam = userRoleParam)
                    .map { it.userRoles }
                    .map { UserRoleResponse(it) }
                    .map { it.toEntity() }
                    .attachDomainErrorMapper(
                            errorMappings = mapOf(
                                    404 to UserNotFoundError,
                                    403 to NotAllowedUserError
                            )
                    )

    /**
     * The reset token comes from the local store, where verifyUser saved it. The method emits the
     * remote result string, and a 400 becomes NotWellFormattedPassword.
     */
    override fun confirmPassword(newPassword: String): Single<String> =
            userLocalDS.getResetToken()
                    .flatMap { resetToken ->
                        userRemoteDS.confirmPassword(token = resetToken, newPassword = newPassword)
                    }.map { it.result }
                    .attachDomainErrorMapper(
                            errorMappings = mapOf(
                                    400 to NotWellFormattedPassword
                            )
                    )

    /**
     * The portal ID comes from the local store, where verifyUser saved it. The returned entity
     * takes its portal ID from the response, not from the stored value. A 400 becomes
     * InvalidPassword.
     */
    override fun signinUser(signInParam: SignInParam): Single<UserWithPortalIdEntity> =
            userLocalDS.getPortalID()
                    .flatMap { portalId ->
                        userRemoteDS.authenticateUser(loginName = signInParam.username, password = signInParam.password, portalID = portalId)
                    }
                    .map { it.result }
                    .map { UserWithPortalIdEntity(it.toEntity(), it.portalId) }
                    .attachDomainErrorMapper(
                            errorMappings = mapOf(
                                    400 to InvalidPassword
                            )
                    )

    /**
     * Reads only from local storage, with no remote call.
     */
    override fun getUser(): Maybe<UserWithPortalIdEntity> = userLocalDS.getUserData()


    override fun saveUser(user: UserWithPortalIdEntity): Completable = userLocalDS.saveUser(user)

    /**
     * Clears the locally stored user data and makes no remote call.
     */
    override fun signOut(): Completable = userLocalDS.clearUserData()

    /**
     * The lookup is by the user's userName, and the portal ID is copied from the argument rather
     * than the response. No error mapper is attached, so remote errors pass through unchanged.
     */
    override fun getUserInfo(userWithPortalId: UserWithPortalIdEntity): Single<UserWithPortalIdEntity> =
            userRemoteDS.getUserInfo(userWithPortalId.user.userName)
                    .map { it.result }
                    .map { UserWithPortalIdEntity(it.toEntity(), userWithPortalId.portalId) }



}

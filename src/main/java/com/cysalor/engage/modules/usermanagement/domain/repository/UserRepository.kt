/*
 * Declares user session storage in RxJava: signOut and saveUser only signal completion or error,
 * while getUser is a Maybe and may complete with no user.
 */
package com.cysalor.engage.modules.usermanagement.domain.repository

import com.cysalor.engage.modules.usermanagement.domain.entity.UserWithPortalIdEntity

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

interface UserRepository {

    fun signOut(): Completable

    fun getUser(): Maybe<UserWithPortalIdEntity>

    fun saveUser(user: UserWithPortalIdEntity): Completable

    fun getUserInfo(userWithPortalId: UserWithPortalIdEntity): Single<UserWithPortalIdEntity>
}

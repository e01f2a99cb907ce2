/*
 * Wraps UserCache in RxJava types and uses Gson to turn the user entity into JSON and back. Writes
 * run inside fromAction, so nothing is stored until the returned Completable is subscribed.
 */
package com.cysalor.engage.modules.usermanagement.data.source.local

import com.google.gson.Gson
import com.cysalor.engage.modules.usermanagement.domain.entity.UserWithPortalIdEntity

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

import javax.inject.Inject

class UserLocalDS @Inject constructor(
    private val userCache: UserCache,
    private val gson: Gson) {

    fun saveUser(userEntity: UserWithPortalIdEntity): Completable {
        return Completable.fromAction { userCache.saveUserData(gson.toJson(userEntity)) }
    }

    fun getUserData() : Maybe<UserWithPortalIdEntity>{
        // The cache is read now, when the method is called, not on subscribe. A missing record
        // gives null, Gson turns that into null, and the Maybe then completes empty.
        val userData = userCache.getUserData()
        return Maybe.fromCallable { gson.fromJson(userData, UserWithPortalIdEntity::class.java) }
    }

    fun clearUserData() : Completable {
        return Completable.fromAction{userCache.clearUserData()}
    }

    fun saveResetToken(resetToken : String) : Completable {
        return Completable.fromAction { userCache.saveResetToken(resetToken) }
    }

    fun getResetToken(): Single<String> {
        // A Single cannot emit null, so a missing token is reported as an IllegalStateException on
        // the error path.
        return Single.fromCallable { userCache.getResetToken() ?: throw IllegalStateException("Reset Token not found") }
    }

    fun savePortalID(portalID : String) : Completable {
        return Completable.fromAction { userCache.savePortalID(portalID) }
    }

    fun getPortalID(): Single<String> {
        return Single.fromCallable { userCache.getPortalID() ?: throw IllegalStateException("Portal ID not found") }
    }

}

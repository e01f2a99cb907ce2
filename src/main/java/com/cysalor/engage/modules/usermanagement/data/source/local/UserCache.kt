/*
 * Stores the user record, reset token and portal ID as strings in the injected SharedPreferences,
 * each under its own key. Every save writes synchronously through commit() and returns whether the
 * write succeeded, and every getter returns null when its key was never saved or has been removed.
 */
package com.cysalor.engage.modules.usermanagement.data.source.local

import android.content.SharedPreferences

import javax.inject.Inject

class UserCache @Inject constructor(
        private val sharedPreferences: SharedPreferences
) {

    /**
     * These strings are also the names stored on disk, so renaming one leaves values saved under
     * the old name unreadable.
     */
    companion object {
        const val PRF_KEY_STUDENT = "StudentData"
        const val PRF_KEY_RESET_TOKEN = "ResetToken"
        const val PRF_KEY_PORTAL_ID = "PortalID"
    }

    fun saveUserData(userData: String): Boolean {
        return sharedPreferences.edit().putString(PRF_KEY_STUDENT, userData).commit()
    }

    fun clearUserData() : Boolean {
        return sharedPreferences.edit().remove(PRF_KEY_STUDENT).commit()
    }

    fun getUserData() : String? {
        return sharedPreferences.getString(PRF_KEY_STUDENT, null)
    }

    fun saveResetToken(resetToken : String) : Boolean {
        return sharedPreferences.edit().putString(PRF_KEY_RESET_TOKEN, resetToken).commit()
    }

    fun getResetToken() : String? {
        return sharedPreferences.getString(PRF_KEY_RESET_TOKEN, null)
    }

    fun savePortalID(portalID : String) : Boolean {
        return sharedPreferences.edit().putString(PRF_KEY_PORTAL_ID, portalID).commit()
    }

    fun getPortalID() : String? {
        return sharedPreferences.getString(PRF_KEY_PORTAL_ID, null)
    }

}

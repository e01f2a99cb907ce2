/*
 * Carries a session's id and title between Android components as a Parcelable, writing and reading
 * the two strings in a fixed order.
 */
package com.cysalor.engage.modules.session.list.domain.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * Holds the session domain properties that can be parceled
 */
data class SessionInfoParam(
    val id: String,
    val title: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
    }

    companion object CREATOR : Parcelable.Creator<SessionInfoParam> {
        override fun createFromParcel(parcel: Parcel): SessionInfoParam {
            // Strings are read back in write order, id then title. The non-null assertion throws
            // if either was written as null.
            return SessionInfoParam(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SessionInfoParam?> {
            return arrayOfNulls(size)
        }
    }

}

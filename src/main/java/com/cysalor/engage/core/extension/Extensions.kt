package com.cysalor.engage.core.extension

import android.content.res.Resources

import com.google.gson.Gson

// if null execute a block of code
fun <T> T.isNull(action: (T) -> Unit) {
    if (this == null) {
        action(this)
    }
}

// if null return other object
fun <T> T.ifNullReturn(supplier: () -> T): T {
    // The supplier is called only when the receiver is null.
    return this ?: supplier()
}

// if null return empty object
inline fun <reified T : Any> T?.ifNullReturnEmpty(): T {
    // T must have a public no-argument constructor, or this throws at runtime.
    return this ?: T::class.java.newInstance()
}

/** to parse the object to string data  */
fun Any.toStringData(): String = Gson().toJson(this)

/** to parse the string data to the object data  */
inline fun <reified T : Any> String.toObject(): T = Gson().fromJson(this, T::class.java)

/** to parse list of string data object  */
inline fun <reified T : Any> List<String>.toObjects(): List<T> = this.map { Gson().fromJson(it, T::class.java) }

/** to convert units from px to dp */
val Int.dp get() = (this / Resources.getSystem().displayMetrics.density).toInt()

/** to convert units from dp to px */
val Int.px get() = (this * Resources.getSystem().displayMetrics.density).toInt()

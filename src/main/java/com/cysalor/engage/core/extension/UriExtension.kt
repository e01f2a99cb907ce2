package com.cysalor.engage.core.extension

import android.app.Activity
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns

import timber.log.Timber

fun Uri.fileSize(activity: Activity): Long {
    // This stays -1 when the query returns no cursor, no row or no size column.
    var fileSize: Long = -1

    val cursor: Cursor? =
        activity.contentResolver.query(this, null, null, null, null)

    /*
     * Get the column index of the size in the Cursor,
     * move to the first row in the Cursor and read the size.
     */
    cursor?.use {
        val sizeIndex: Int = it.getColumnIndex(OpenableColumns.SIZE)
        // With no row or no size column the size stays -1.
        if (it.moveToFirst() && sizeIndex != -1) fileSize = it.getLong(sizeIndex)
    }
    Timber.d("chooseImageResult   imageSize 0- > $fileSize")
    return fileSize
}

fun Uri.getMimeType(activity: Activity): String {
    activity.contentResolver.query(this, arrayOf(MediaStore.Images.ImageColumns.MIME_TYPE), null, null, null)?.use { cursor ->
        if (cursor.moveToFirst()) cursor.getString(0)?.let { return it }
    }
    // Returns "" when there is no cursor, no row or a null value.
    return ""
}

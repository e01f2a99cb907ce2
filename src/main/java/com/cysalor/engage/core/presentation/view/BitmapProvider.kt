/*
 * Declares asynchronous bitmap loading from an image path, delivering the decoded bitmap through a
 * callback.
 */
package com.cysalor.engage.core.presentation.view

import android.graphics.Bitmap

interface BitmapProvider {
    fun provideBitmapAsync(imagePath: String, width: Int=Integer.MIN_VALUE, height: Int=Integer.MIN_VALUE,
                           listener: (Bitmap) -> Unit)
}

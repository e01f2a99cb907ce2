/*
 * The draw and measure paths share applyTypeface, so measured width matches what is drawn.
 */
package com.cysalor.engage.core.domian

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

/**
 * Draws and measures the spanned text with the given typeface.
 */
class CustomTypefaceSpan(family: String?, private val customTypeface: Typeface?) : TypefaceSpan(family) {
    override fun updateDrawState(ds: TextPaint) = applyTypeface(ds)

    override fun updateMeasureState(paint: TextPaint) = applyTypeface(paint)

    private fun applyTypeface(paint: Paint) {
        // A null typeface leaves the paint unchanged, because the overrides never call the
        // superclass.
        customTypeface?.let { paint.typeface = it }
    }
}

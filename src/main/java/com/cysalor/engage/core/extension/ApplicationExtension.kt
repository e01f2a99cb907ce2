/*
 * Context helpers that read resources, convert between dp and pixels, build rounded and
 * selected-state drawables, switch the locale of a derived context, find this app's launcher
 * activity, wrap a font in a span and classify the screen by a string resource. The functions call
 * no shared state of their own. changeLanguage alone also changes the process-wide default locale.
 */
package com.cysalor.engage.core.extension

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.util.DisplayMetrics
import android.util.TypedValue

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.cysalor.engage.R
import com.cysalor.engage.core.domian.CustomTypefaceSpan

import java.util.Locale

/** to get the string res from the context  */
fun Context.getStringRes(res: Int): String = resources.getString(res)

/** to get the color res from the context  */
fun Context.getColorRes(res: Int): Int = ContextCompat.getColor(this, res)

/** to get the drawable res from the context  */
fun Context.getDrawableRes(res: Int): Drawable? = ContextCompat.getDrawable(this, res)

/** to get the dimension res in pixels from the context  */
fun Context.getDimenResPx(res: Int): Int = resources.getDimensionPixelSize(res)

/** to get the dimension res from the context  */
fun Context.getDimenRes(res: Int): Int = resources.getDimension(res).toInt()

/**
 * applyDimension multiplies by the screen density and toInt truncates, so 10dp at density 2.75
 * gives 27.5 and then 27.
 */
fun Context.dpToPx(valueInDp: Float): Int {
    val metrics: DisplayMetrics? = resources?.displayMetrics
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, valueInDp, metrics).toInt()
}

fun Context.pxToDP(px: Float): Float {
    // densityDpi / 160 is the density factor, so at 480 dpi 300px becomes 100dp; no rounding is
    // applied.
    return px / (resources.displayMetrics.densityDpi / 160f)
}

fun Context.setVectorForPreLollipop(resourceId: Int): Drawable? {
    // Below Lollipop vectors need the compat loader; newer versions load through the platform with
    // no theme.
    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
        VectorDrawableCompat.create(resources, resourceId, null)
    } else {
        resources.getDrawable(resourceId, null)
    }
}

fun Context.getGradientDrawable(backgroundColor: Int, radi: Int): GradientDrawable {
    val gradientDrawable = GradientDrawable()
    gradientDrawable.shape = GradientDrawable.RECTANGLE
    // The dimension is truncated to whole pixels, and the eight entries below are x/y pairs for
    // the four corners, all equal.
    val radius = resources.getDimension(radi).toInt()
    gradientDrawable.cornerRadii = floatArrayOf(
        radius.toFloat(), radius.toFloat(),
        radius.toFloat(), radius.toFloat(),
        radius.toFloat(), radius.toFloat(),
        radius.toFloat(), radius.toFloat()
    )
    // backgroundColor is a color resource id resolved here, not a color value.
    gradientDrawable.setColor(getColorRes(backgroundColor))
    return gradientDrawable
}

fun Context.getSelectorDrawable(selectDrawable: GradientDrawable, defaultDrawable: GradientDrawable): StateListDrawable {
    val stateListDrawable = StateListDrawable()
    stateListDrawable.setExitFadeDuration(100)
    stateListDrawable.addState(intArrayOf(android.R.attr.state_selected), selectDrawable)
    // The empty state set matches every state and the first match wins, so it must come after the
    // selected state.
    stateListDrawable.addState(intArrayOf(), defaultDrawable)
    return stateListDrawable
}

/**
 * Besides returning a context with the copied, relocalised configuration, this sets the default
 * locale for the whole process.
 */
fun Context.changeLanguage(languageIdentifier: String = "en"): Context {
    val locale = Locale(languageIdentifier)
    Locale.setDefault(locale)
    val config = resources.configuration

    val newConfig = Configuration(config)
    newConfig.setLocale(locale)

    return this.createConfigurationContext(newConfig)
}

/**
 * Returns the first launcher activity owned by this package, or null if none is found.
 */
fun Context.getLauncherClassName(): String? {
    return packageManager.let { pm ->
        pm.queryIntentActivities(
            Intent(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) },
            0
        ).run {
            firstOrNull {
                it.activityInfo.applicationInfo.packageName == this@getLauncherClassName.packageName
            }?.activityInfo?.name
        }
    }
}

fun Context.getFont(font: Int) : CustomTypefaceSpan = CustomTypefaceSpan(null, ResourcesCompat.getFont(this, font))

fun Context.isTablet7Inch(): Boolean{
    // Any screen_type value other than the three labels makes all three checks false.
    return getString(R.string.screen_type) == "7-inch"
}

fun Context.isTablet10Inch(): Boolean{
    return getString(R.string.screen_type) == "10-inch"
}

fun Context.isTabletMoreThan10Inch(): Boolean{
    return getString(R.string.screen_type) == "12-inch"
}

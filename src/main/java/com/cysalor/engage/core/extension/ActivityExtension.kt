/*
 * Extension helpers for Activity and Context that wrap common Android calls: screen orientation,
 * keyboard, runtime permissions, image picking, delayed main-thread work, Custom Tabs, display and
 * resource queries, window flags and locale-bound contexts. The functions keep no state of their
 * own. requestPermission builds its dialog with the dialog extensions, and
 * setTutoringScreenOrientation depends on isTablet. Results of permission requests and image picks
 * arrive through the Activity's own result callbacks, matched by the request code passed in.
 */
package com.cysalor.engage.core.extension

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorRes
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.cysalor.engage.R
import java.util.Locale

fun Activity.setScreenOrientation(orientation: Int) {
    requestedOrientation = orientation
}

/**
 * Phones are locked to portrait and tablets to landscape, as decided by isTablet.
 */
fun Activity.setTutoringScreenOrientation() {
    requestedOrientation =
        if (!isTablet())
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        else
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
}

fun Activity.hideKeyboard() {
    val inputManager: InputMethodManager =
        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // When nothing has focus, a new View stands in so the call is still made.
    inputManager.hideSoftInputFromWindow(
        (currentFocus ?: View(this)).windowToken, 0
    )
}

/**
 * Returns true only if the permission is already granted; otherwise it shows the dialog or starts
 * a request and returns false, so the caller should wait for the permission result. The
 * permissions array, when given, is requested in place of the single permission.
 */
fun Activity.requestPermission(
    permission: String,
    permissions: Array<String>? = null,
    code: Int,
    message: String
): Boolean {
    if (ContextCompat.checkSelfPermission(this, permission)
        != PackageManager.PERMISSION_GRANTED
    ) {
        // A rationale is due only after an earlier denial, so this dialog is shown instead of
        // asking again; its button opens the app's settings, where the permission can be granted.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
            val dialog = createAlertWithPositiveButton(
                getString(R.string.openSettings),
                message,
                getString(R.string.ok)
            ) {
                startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
            }
            dialog.setCancelable(false)
            dialog.show()
            dialog.changeNegativeButtonColor()
        } else {
            // No explanation needed; request the permission
            ActivityCompat.requestPermissions(
                this, permissions ?: arrayOf(permission), code
            )
        }
        return false
    }
    return true
}

fun Activity.chooseImage(requestCode: Int, title: Int) {
    val mimeTypes = arrayOf("image/png", "image/jpg", "image/jpeg")
    val intent = Intent().apply {
        type = "image/*"
        addCategory(Intent.CATEGORY_OPENABLE)
        putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        action = Intent.ACTION_GET_CONTENT
        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
    }
    // The title is a string resource id, and the picked image comes back in onActivityResult under
    // requestCode.
    startActivityForResult(Intent.createChooser(intent, getString(title)), requestCode)
}


fun runWithDelay(delay: Long, function: () -> Unit) {
    // Posting to the main looper runs the function on the main thread after delay milliseconds,
    // whatever thread calls this.
    Handler(Looper.getMainLooper()).postDelayed({
        function()
    }, delay)
}

fun Activity.openUrl(url: String) =
    CustomTabsIntent.Builder()
        .setToolbarColor(ContextCompat.getColor(this, R.color.colorPrimary))
        .build()
        .launchUrl(this, Uri.parse(url))

fun Activity.screenWidth(): Int {
    val displayMetrics = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(
        displayMetrics
    )
    return displayMetrics.widthPixels
}

/**
 * resolveRefs set to true follows resource references to the final value; the resource must be
 * float-typed for value.float to be meaningful.
 */
fun Context.getFloat(resID: Int): Float {
    val value = TypedValue()
    resources.getValue(resID, value, true)
    return value.float
}

fun Activity.isLandscape(): Boolean {
    // The current Configuration, not the rotation from the display's natural orientation, which
    // is landscape on some devices.
    return resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
}


fun Activity.clearAllThenStartNewActivity(intent: Intent) {
    intent.apply {
        // Assigning flags replaces any flags already on the intent; CLEAR_TASK with NEW_TASK
        // finishes the current task, so the started activity becomes its only one.
        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    }
    startActivity(intent)
}

fun Activity.changeStatusBarColor(@ColorRes colorRes: Int = R.color.colorTransparent) {
    // The translucent flag is cleared and system bar drawing is enabled so that statusBarColor
    // takes effect.
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = ContextCompat.getColor(this, colorRes)
}

fun Context.isTablet() =
    resources.getBoolean(R.bool.isTablet)


fun Activity.hideStatusBar() {
    // Both the decor view flag and the window flag are set to hide the status bar.
    window.decorView.systemUiVisibility =
        View.SYSTEM_UI_FLAG_FULLSCREEN
    window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
}


/**
 * Returns a new Context whose resources resolve strings for the given language; the receiver's own
 * resources stay unchanged.
 */
fun Context.getResourcesByLocal(language: String): Context {
    val res: Resources = resources
    // A copy is edited, so the configuration held by resources keeps the app's own locale.
    val conf = Configuration(res.configuration)
    conf.locale = Locale(language)
    return createConfigurationContext(conf)
}

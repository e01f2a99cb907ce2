/*
 * Base activity that inflates a view binding in onCreate, hides the keyboard on short taps and
 * checks Firebase Remote Config for a forced update on every start. bindView must return the
 * binding before setContentView, so subclasses can use binding only after calling super.onCreate.
 * On start the config is fetched with no minimum interval. If the published version is above 19
 * and the force flag is the string "true", the update dialog is built once, and its button opens
 * the store listing.
 */
package com.cysalor.engage.base.presentation.view

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.viewbinding.ViewBinding
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.cysalor.engage.R
import com.cysalor.engage.core.extension.createCustomAlert
import com.cysalor.engage.core.extension.hideKeyboard
import dagger.android.support.DaggerAppCompatActivity

abstract class EngageActivity<T : ViewBinding> : DaggerAppCompatActivity() {
    companion object {
        private const val FORCE_UPDATE = "student_force_update"
        private const val LATEST_APP_VERSION = "student_latest_android_version"
    }

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    protected lateinit var binding: T

    // The forced update dialog; it is created at most once.
    private var forcedUpdateDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = bindView()
        setContentView(binding.root)
    }

    protected abstract fun bindView(): T

    /**
     * Time of the last ACTION_DOWN in elapsedRealtime milliseconds, used to detect short taps.
     */
    private var touchDownTime: Long = 0L

    protected open fun clickOnScreen() {}

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> touchDownTime = SystemClock.elapsedRealtime()
            // A press released within 150 ms counts as a tap: down at 1000 and up at 1120 gives
            // 120, so the keyboard hides and clickOnScreen runs, while an up at 1200 gives 200 and
            // nothing happens.
            MotionEvent.ACTION_UP -> if (SystemClock.elapsedRealtime() - touchDownTime <= 150) {
                hideKeyboard()
                clickOnScreen()
            }
        }
        // The event is passed on in every case, so views still receive the tap.
        return super.dispatchTouchEvent(ev)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        // Runs on every onStart, so each return to the foreground triggers a new fetch.
        checkForAppUpdate()
        super.onStart()
    }

    private fun checkForAppUpdate() {
        val fireBaseConfigs = getFireBaseConfigs()
        // Passing the activity scopes the listener to it, so the listener is removed when the
        // activity stops.
        fireBaseConfigs.fetchAndActivate()
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    // A missing or non-numeric value falls back to 19, which fails the check
                    // below, so no dialog appears.
                    val updatedVersion: Int = fireBaseConfigs.getString(LATEST_APP_VERSION)
                        .toIntOrNull() ?: 19
                    if (updatedVersion > 19) {
                        // Only the exact string "true" forces the update.
                        if (fireBaseConfigs.getString(FORCE_UPDATE) == "true") {
                            hideKeyboard()
                            showUpdateDialog()
                        }
                    }
                }
            }
            .addOnFailureListener {
            }
    }

    private fun getFireBaseConfigs(): FirebaseRemoteConfig {
        // default config
        val fireBaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // A zero minimum interval makes each fetch go to the server instead of reusing cached
        // values.
        val configSettings = FirebaseRemoteConfigSettings
            .Builder()
            .setMinimumFetchIntervalInSeconds(0)
            .build()
        fireBaseRemoteConfig.setConfigSettingsAsync(configSettings)
        fireBaseRemoteConfig.setDefaultsAsync(R.xml.remote_config)
        return fireBaseRemoteConfig
    }

    private fun showUpdateDialog() {
        // The null check keeps repeated starts from building a second dialog.
        if (forcedUpdateDialog == null) {
            forcedUpdateDialog = AlertDialog.Builder(this).createCustomAlert(
                title = getString(R.string.title_new_update),
                message = getString(R.string.update_msg),
                positiveText = getString(R.string.label_update),
                positiveListener = View.OnClickListener {
                    try {
                        finish()
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=$packageName")
                            )
                        )
                    } catch (exception: ActivityNotFoundException) {
                        // Reached when no app handles the market scheme; it falls back to the
                        // store web page.
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(
                                    "https://play.google.com/store/apps/details?id=$packageName"
                                )
                            )
                        )
                    }
                },
                cancelable = false,
            )
        }
    }
}

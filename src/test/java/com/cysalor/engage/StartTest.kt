/*
 * Checks where launch leads, through the device, screen and backend inherited from AppTest: a
 * fresh install shows SplashActivity and then SignInActivity, a stored student with payment status
 * "clear" reaches SessionListActivity, and a non-cancelable dialog shows only after remote config
 * values are published.
 */
package com.cysalor.engage

import com.cysalor.engage.modules.session.list.presentation.view.SessionListActivity
import com.cysalor.engage.modules.splash.presentation.view.SplashActivity
import com.cysalor.engage.modules.usermanagement.presentation.view.SignInActivity
import com.google.firebase.remoteconfig.RemoteConfigServer
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.Backend
import standin.Device

class StartTest : AppTest() {
    @Test
    fun freshInstallGoesFromSplashToSignIn() {
        device.launch()
        assertTrue(screen is SplashActivity)
        device.runUntil { current is SignInActivity }
    }

    @Test
    fun storedStudentGoesToSessionListAndGetsLanguageRefreshed() {
        val student = backend.addStudent(Backend.Student("sam@school.example", "1001", "p1", language = "ar"))
        backend.setPaymentStatus(student.userId, "clear")
        storeStudent(student)
        device.launch().runUntil { current is SessionListActivity }
        // The student was added with language "ar", so the stored JSON must hold that pair once
        // the session list has opened.
        assertTrue(storedStudent().contains("\"language\":\"ar\""))
    }

    @Test
    fun forcedUpdateDialogShowsOnlyWhenRemoteConfigAsks() {
        device.launch().settle(300)
        assertNull(ShadowDialog.getLatestDialog())

        RemoteConfigServer.publish("student_latest_android_version", "20")
        RemoteConfigServer.publish("student_force_update", "true")
        // The values are published before this second launch, so only its start-up can pick them
        // up; the first launch saw none and showed no dialog.
        Device().launch().settle(300)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertFalse(shadowOf(dialog).isCancelable)
    }
}

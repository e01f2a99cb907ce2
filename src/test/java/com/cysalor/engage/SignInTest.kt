/*
 * Walks the sign-in flow against the Backend. The email step explains why a student cannot go on,
 * a password step serves students who have a password, and a set-password step serves those
 * holding a reset token. The header or back leads from either later step to the email step. verify
 * types into the email field and taps verify, onStep waits until a step's field exists, and
 * showsError waits for a given message in the shared error text. Two tests start the screen in a
 * set state: with a payment message passed in, and in landscape.
 */
package com.cysalor.engage

import android.content.Intent
import android.view.Surface
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cysalor.engage.modules.session.list.presentation.view.SessionListActivity
import com.cysalor.engage.modules.usermanagement.presentation.view.SignInActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDisplay
import standin.Backend

class SignInTest : AppTest() {
    private val existing = Backend.Student("sam@school.example", "1001", "p1", password = "secret1")
    private val newcomer = Backend.Student("nia@school.example", "1002", "p1", resetToken = "reset-1002")

    private fun openSignIn() {
        device.launch().runUntil { current is SignInActivity }
    }

    private fun showsError(message: Int) = device.runUntil { text(R.id.txtError) == app.getString(message) }

    private fun verify(email: String) {
        type(R.id.emailEt, email)
        tap(R.id.verifyEmailBtn)
    }

    private fun onStep(field: Int) = device.runUntil { screen.findViewById<View>(field) != null }

    @Test
    fun emailStepShowsWhyAStudentCannotGoOn() {
        // A student with allowed set to false and one whose only role is Teacher both get the
        // not-allowed message.
        backend.addStudent(Backend.Student("ola@school.example", "2001", "p1", allowed = false))
        backend.addStudent(Backend.Student("tom@school.example", "2002", "p1", roles = listOf("Teacher")))
        val blocked = backend.addStudent(Backend.Student("ben@school.example", "2003", "p1", password = "secret1"))
        val deactivated = backend.addStudent(Backend.Student("dan@school.example", "2004", "p1", password = "secret1"))
        backend.setPaymentStatus(deactivated.userId, "deactivated")
        openSignIn()

        verify("  ")
        showsError(R.string.msg_fill_username)
        verify("nobody@school.example")
        showsError(R.string.msgInvalidEmail)
        verify("ola@school.example")
        showsError(R.string.msgNotAllowedUser)
        verify("tom@school.example")
        showsError(R.string.msgNotAllowedUser)
        // Refusals are shown in red, while the payment messages below use the ocean blue color.
        assertEquals(ContextCompat.getColor(app, R.color.colorRed), view<TextView>(R.id.txtError).currentTextColor)
        // This student has no payment status set, and the test expects the blocked message.
        verify(blocked.email)
        showsError(R.string.msgBlockedUser)
        assertEquals(ContextCompat.getColor(app, R.color.colorOceanBlue), view<TextView>(R.id.txtError).currentTextColor)
        // The email field is given the user id here, and the lookup still finds the deactivated
        // student.
        verify(deactivated.userId)
        showsError(R.string.msgDeactivatedUser)
    }

    @Test
    fun existingStudentSignsInWithPassword() {
        backend.addStudent(existing)
        backend.setPaymentStatus(existing.userId, "clear")
        openSignIn()
        verify(existing.email)
        onStep(R.id.signInPasswordEt)
        assertEquals(existing.email, text(R.id.txtUserEmail))

        // An empty password has its own message; a short password and a wrong one both read as
        // incorrect.
        tap(R.id.signInBtn)
        showsError(R.string.msg_fill_password)
        type(R.id.signInPasswordEt, "abc")
        tap(R.id.signInBtn)
        showsError(R.string.msgIncorrectPassword)
        type(R.id.signInPasswordEt, "wrong-password")
        tap(R.id.signInBtn)
        showsError(R.string.msgIncorrectPassword)

        type(R.id.signInPasswordEt, "secret1")
        tap(R.id.signInBtn)
        device.runUntil { current is SessionListActivity }
        // The stored student JSON carries the signed-in user's id.
        assertTrue(storedStudent().contains("\"userId\":\"1001\""))
    }

    @Test
    fun newStudentCreatesAPasswordAndIsSignedIn() {
        // This student has a reset token and no password, so verifying leads to the set-password
        // step.
        backend.addStudent(newcomer)
        backend.setPaymentStatus(newcomer.userId, "pending")
        openSignIn()
        verify(newcomer.email)
        onStep(R.id.confirmPasswordEt)

        // The checks fire in this order: missing password, missing confirmation, mismatch, then
        // format, which abc fails.
        tap(R.id.resetPasswordBtn)
        showsError(R.string.msg_fill_password)
        type(R.id.setPasswordEt, "newpass1")
        tap(R.id.resetPasswordBtn)
        showsError(R.string.msg_fill_confirm_password)
        type(R.id.confirmPasswordEt, "newpass2")
        tap(R.id.resetPasswordBtn)
        showsError(R.string.msgNotMatchingPasswords)
        type(R.id.setPasswordEt, "abc")
        type(R.id.confirmPasswordEt, "abc")
        tap(R.id.resetPasswordBtn)
        showsError(R.string.msgNotWellFormattedNewPassword)

        type(R.id.setPasswordEt, "newpass1")
        type(R.id.confirmPasswordEt, "newpass1")
        tap(R.id.resetPasswordBtn)
        device.runUntil { current is SessionListActivity }
        // The Backend's student record changes in place: it gets the new password and its reset
        // token is cleared.
        assertEquals("newpass1", newcomer.password)
        assertNull(newcomer.resetToken)
        assertTrue(storedStudent().contains("\"userId\":\"1002\""))
    }

    @Test
    fun backAndHeaderReturnToTheEmailStep() {
        backend.addStudent(existing)
        backend.setPaymentStatus(existing.userId, "clear")
        openSignIn()
        // The 300 delay keeps the request pending long enough to see disableView shown while it
        // waits.
        backend.responseDelayMillis = 300
        verify(existing.email)
        device.runUntil { view<View>(R.id.disableView).visibility == View.VISIBLE }
        onStep(R.id.signInPasswordEt)
        assertEquals(View.GONE, view<View>(R.id.disableView).visibility)

        // Tapping the header returns to the email step, leaving one child in the sign-in
        // container.
        tap(R.id.signInHeader)
        device.settle(300)
        assertNull(screen.findViewById(R.id.signInPasswordEt))
        assertEquals(1, screen.findViewById<View>(R.id.containerSignIn).let { (it as android.view.ViewGroup).childCount })

        verify(existing.email)
        onStep(R.id.signInPasswordEt)
        // Back on the password step returns to the email step rather than leaving the screen.
        screen.onBackPressed()
        device.settle(300)
        assertNull(screen.findViewById(R.id.signInPasswordEt))
        assertTrue(screen is SignInActivity)
    }

    @Test
    fun paymentMessageHandedToTheScreenShowsOnTheEmailStep() {
        // The extra carries the message's string resource id.
        device.start(Intent(app, SignInActivity::class.java).putExtra("show_payment_message", R.string.msgDeactivatedUser))
        showsError(R.string.msgDeactivatedUser)
        assertEquals(ContextCompat.getColor(app, R.color.colorOceanBlue), view<TextView>(R.id.txtError).currentTextColor)
    }

    @Test
    @Config(qualifiers = "land")
    fun phoneHeldInLandscapeShowsSignInFullScreen() {
        // A display whose natural orientation is landscape reports no rotation when held so.
        shadowOf(ShadowDisplay.getDefaultDisplay()).setRotation(Surface.ROTATION_0)
        // With landscape qualifiers and the rotation set above, the screen is expected to set
        // FLAG_FULLSCREEN.
        openSignIn()
        assertTrue(screen.window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN != 0)
    }
}

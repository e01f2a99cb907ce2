/*
 * Checks the session list screen against the Backend and Firestore sessions. openList registers
 * and stores a student whose status is clear, then launches the app to the list. rows renders each
 * card as one line of its texts, plus Join when that button is shown. Tests change session
 * documents or the backend setting and wait for the list or its state views to follow. They also
 * cover sign-out from the user menu and blocking by payment status.
 */
package com.cysalor.engage

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cysalor.engage.modules.session.details.presentation.view.SessionDetailsActivity
import com.cysalor.engage.modules.session.list.presentation.view.SessionListActivity
import com.cysalor.engage.modules.session.list.presentation.view.SessionListAdapter
import com.cysalor.engage.modules.usermanagement.presentation.view.SignInActivity
import com.google.firebase.firestore.FirestoreStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.Backend
import standin.Device

class SessionListTest : AppTest() {
    private val student = Backend.Student("sam@school.example", "1001", "p1", firstName = "Sam", lastName = "Lee")

    private fun openList() {
        backend.addStudent(student)
        backend.setPaymentStatus(student.userId, "clear")
        storeStudent(student)
        device.launch().runUntil { current is SessionListActivity }
    }

    /**
     * Children are sorted by adapter position because a RecyclerView's child index need not match
     * that position.
     */
    private fun rows(): List<String> {
        device.settle(200)
        val list = view<RecyclerView>(R.id.rvSessions)
        return (0 until list.childCount).map { list.getChildAt(it) }.sortedBy { list.getChildAdapterPosition(it) }.map { row ->
            listOf(R.id.tvSessionTitle, R.id.tvSessionDescription, R.id.tvEducatorName, R.id.tvSessionStatus, R.id.tvSessionStartingDate)
                .joinToString(" | ") { row.findViewById<TextView>(it).text } +
                    (if (row.findViewById<View>(R.id.btnJoinSession).visibility == View.VISIBLE) " | Join" else "")
        }
    }

    /**
     * Counts adapter items rather than laid-out children, so it follows the data even before
     * layout.
     */
    private fun listSize() = view<RecyclerView>(R.id.rvSessions).adapter!!.itemCount

    @Test
    fun listShowsTheStudentsOpenSessionsLive() {
        // s3 excludes student 1001 and s4 is closed, so only s1 and s2 are listed. Algebra, which
        // has the earlier start, comes first, and only the in-progress card offers Join.
        session("s1", "Fractions", "inprogress", start = 1_800_000_000_000)
        session("s2", "Algebra", "scheduled", start = 1_700_000_000_000)
        session("s3", "Another class", "scheduled", students = listOf(2002L))
        session("s4", "Closed class", "closed")
        openList()
        assertEquals("Sam", text(R.id.userNameTv))
        device.runUntil { listSize() == 2 }
        assertEquals(listOf("Algebra | Math · 45 min | Ms Noor | Scheduled | Starts 14 Nov 2023, 10:13 PM",
            "Fractions | Math · 45 min | Ms Noor | In progress | Starts 15 Jan 2027, 08:00 AM | Join"), rows())

        session("s5", "Geometry", "scheduled", start = 1_600_000_000_000)
        device.runUntil { listSize() == 3 }
        // Changing s2 to in progress, closing s1 and deleting s5 leaves one card, which now has
        // Join.
        session("s2", "Algebra II", "inprogress", start = 1_700_000_000_000)
        session("s1", "Fractions", "closed")
        FirestoreStore.delete("sessions/s5")
        device.runUntil { listSize() == 1 }
        assertEquals(listOf("Algebra II | Math · 45 min | Ms Noor | In progress | Starts 14 Nov 2023, 10:13 PM | Join"), rows())

        (view<RecyclerView>(R.id.rvSessions).adapter as SessionListAdapter).updateCellWidth(123)
        // Runs the Device after updateCellWidth so the new width is laid out before it is read.
        device.run()
        assertEquals(123, view<RecyclerView>(R.id.rvSessions).getChildAt(0).width)

        view<RecyclerView>(R.id.rvSessions).getChildAt(0).findViewById<View>(R.id.btnJoinSession).performClick()
        device.runUntil { current is SessionDetailsActivity }
    }

    @Test
    fun stateViewsShowEmptyAndNetworkErrorWithRetry() {
        val backendUrl = System.getProperty("engage.backend")
        // Nothing at port 9 on loopback serves the app, so the list request fails and the
        // no-connection view with retry appears.
        System.setProperty("engage.backend", "http://127.0.0.1:9")
        openList()
        device.runUntil { screen.findViewById<View>(R.id.btnRetryConnection)?.isShown == true }
        assertEquals(app.getString(R.string.msgNoInternetConnection), text(R.id.tvNoConnection))

        // Restoring the address lets retry succeed, and with no sessions seeded the empty state
        // shows.
        System.setProperty("engage.backend", backendUrl)
        tap(R.id.btnRetryConnection)
        device.runUntil { screen.findViewById<TextView>(R.id.txtEmptyState)?.isShown == true }
        assertEquals(app.getString(R.string.msg_empty_session_list), text(R.id.txtEmptyState))
    }

    @Test
    fun userMenuSignsOutAfterConfirmation() {
        openList()
        tap(R.id.userNameTv)
        // The user menu is a popup window, reached through the application's latest popup.
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        assertEquals("Sam Lee", menu.findViewById<TextView>(R.id.txtFullName).text)

        menu.findViewById<View>(R.id.containerSignout).performClick()
        device.run()
        // Cancel keeps the student stored and the list open.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.cancelSignOutDialogTV).performClick()
        device.settle(200)
        assertTrue(screen is SessionListActivity)
        assertTrue(storedStudent().isNotEmpty())

        tap(R.id.userNameTv)
        menu.findViewById<View>(R.id.containerSignout).performClick()
        device.run()
        // Confirming clears the stored student and removes every Firestore listener.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.signOutDialogTV).performClick()
        device.runUntil { current is SignInActivity }
        assertEquals("", storedStudent())
        assertEquals(0, firestoreListeners())
    }

    @Test
    fun unpaidStudentIsSignedOutWithThePaymentMessage() {
        backend.addStudent(student)
        // No payment status is set here, the expected message is the blocked one, and the stored
        // student is cleared.
        storeStudent(student)
        device.launch().runUntil { current is SignInActivity && text(R.id.txtError) == app.getString(R.string.msgBlockedUser) }
        assertEquals("", storedStudent())

        backend.setPaymentStatus(student.userId, "deactivated")
        storeStudent(student)
        // A new Device is used to launch the app from its start a second time.
        device = Device()
        device.launch().runUntil { current is SignInActivity && text(R.id.txtError) == app.getString(R.string.msgDeactivatedUser) }
    }
}

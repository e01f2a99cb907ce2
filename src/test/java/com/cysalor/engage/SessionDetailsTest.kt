/*
 * Drives the session details screen end to end on top of AppTest. signedIn registers the student
 * with a payment status, stores them as signed in and gives the Backend HTML for the twelve
 * session questions. answers writes one answer document per option, and openDetails starts the
 * screen for s1. Tests then change session or answer documents, wait on the Device, and check
 * views, dialogs, the requests the Backend recorded, and the WebView shadow's last loaded HTML,
 * last evaluated script and JavaScript interface.
 */
package com.cysalor.engage

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cysalor.engage.modules.question.questionbuilding.McqItemListener
import com.cysalor.engage.modules.session.details.presentation.view.SessionDetailsActivity
import com.cysalor.engage.modules.session.list.domain.entity.SessionInfoParam
import com.cysalor.engage.modules.session.list.presentation.view.SessionListActivity
import com.cysalor.engage.modules.usermanagement.presentation.view.SignInActivity
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.firebase.firestore.FirestoreStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.Backend
import java.io.File

class SessionDetailsTest : AppTest() {
    private val student = Backend.Student("sam@school.example", "1001", "p1")

    /**
     * Each question gets two options whose element ids contain the question id. For question 111
     * the HTML holds mcqItemId_011111 and mcqItemId_111111, the ids that pageShows and the
     * selection checks look for.
     */
    private fun signedIn(paymentStatus: String = "clear") {
        backend.addStudent(student)
        backend.setPaymentStatus(student.userId, paymentStatus)
        storeStudent(student)
        (1..12).forEach { backend.addQuestion(100L + it, "<div id='mcqItemId_01${100 + it}1'>A</div><div id='mcqItemId_11${100 + it}1'>B</div>") }
    }

    /**
     * Answer i becomes the document answers/i with id i, and only the answer at index correct is
     * marked correct; a correct of -1 marks none.
     */
    private fun answers(questionId: String, correct: Int, students: List<List<Long>>) = students.forEachIndexed { i, ids ->
        FirestoreStore.set("sessions/s1/questions/$questionId/answers/$i", mapOf("id" to i, "correct" to (i == correct), "students" to ids))
    }

    private fun openDetails() {
        // Opens the details screen directly, without the list, with s1 as the session extra.
        device.start(Intent(app, SessionDetailsActivity::class.java).putExtra("session_id", SessionInfoParam("s1", "Fractions")))
    }

    private val web get() = shadowOf(view<WebView>(R.id.wvSessionQuestions))

    private fun visible(id: Int) = view<View>(id).visibility == View.VISIBLE

    /**
     * Waits until the WebView has loaded HTML containing the given option id, which means that
     * question's page has been rendered.
     */
    private fun pageShows(questionHtmlId: String) = device.runUntil { web.lastLoadDataWithBaseURL?.data?.contains(questionHtmlId) == true }

    /**
     * Gives null when no dialog has been shown or the dialog has no message view.
     */
    private fun dialogMessage() = ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    private fun pressDialogButton(which: Int) {
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(which).performClick()
        device.run()
    }

    @Test
    fun joiningShowsTheWaitingSessionAndLeaveClosesIt() {
        signedIn()
        session("s1", active = null)
        // Launches the app from its start and waits until the list shows the one session.
        device.launch().runUntil { current is SessionListActivity && view<RecyclerView>(R.id.rvSessions).childCount == 1 }
        // Counted before joining so that the end of the test can check the details screen removed
        // every listener it added.
        val listListeners = firestoreListeners()
        view<RecyclerView>(R.id.rvSessions).getChildAt(0).findViewById<View>(R.id.btnJoinSession).performClick()
        device.runUntil { current is SessionDetailsActivity && visible(R.id.rlEmptyView) }
        assertEquals("Fractions", text(R.id.toolbarTitle))
        assertEquals("2", text(R.id.tvSessionStudentCount))
        assertTrue(visible(R.id.btnLeaveSession) && visible(R.id.flStudentsCount))

        // Rewriting the document with a third student updates the count live, without reopening
        // the screen.
        session("s1", active = null, students = listOf(1001L, 1002L, 1003L))
        device.runUntil { text(R.id.tvSessionStudentCount) == "3" }

        // Leaving takes two confirmations: the leave prompt, then the left notice whose button
        // returns to the list.
        tap(R.id.btnLeaveSession)
        assertEquals(app.getString(R.string.msg_leave_session), dialogMessage())
        pressDialogButton(android.content.DialogInterface.BUTTON_POSITIVE)
        assertEquals(app.getString(R.string.msg_left_session), dialogMessage())
        pressDialogButton(android.content.DialogInterface.BUTTON_POSITIVE)
        device.runUntil { current is SessionListActivity }
        assertEquals(listListeners, firestoreListeners())
    }

    @Test
    fun endedSessionShowsTheDialogThatClosesTheScreen() {
        signedIn()
        session("s1", active = null)
        openDetails()
        device.runUntil { visible(R.id.rlEmptyView) }
        // Closing the session while the screen is open brings up the ended dialog; confirming it
        // finishes the screen and leaves no current activity.
        session("s1", active = null, status = "closed")
        device.runUntil { dialogMessage() == app.getString(R.string.msg_session_ended) }
        pressDialogButton(android.content.DialogInterface.BUTTON_POSITIVE)
        assertTrue(device.current == null)
    }

    @Test
    fun unpaidStudentIsSignedOutFromTheSession() {
        signedIn(paymentStatus = "deactivated")
        session("s1", active = null)
        openDetails()
        // A deactivated payment status sends the student to sign-in with the deactivated message,
        // even though a session is waiting.
        device.runUntil { current is SignInActivity && text(R.id.txtError) == app.getString(R.string.msgDeactivatedUser) }
    }

    @Test
    fun activeQuestionIsFetchedByPageAndShownWithTheEarlierAnswer() {
        signedIn()
        // The Backend serves a script and styles with versions; the end of the test checks their
        // files in the app's asset directory and their versions in preferences.
        backend.script = "var fromService = 1;"
        backend.scriptVersion = 3
        backend.styles = ".fromService{}"
        backend.stylesVersion = 2
        answers("1111", correct = 0, students = listOf(listOf(2002L), listOf(1001L)))
        session("s1", active = "1111")
        openDetails()
        // Question 111 has order 11 in the session, so by the ten-per-page rule it lies on page 2,
        // while the first page fetched is page 1.
        pageShows("mcqItemId_011111")
        assertTrue(web.lastLoadDataWithBaseURL.data.contains("file:///android_asset/content/js/runtime-change-script.js"))
        // Student 1001 is in the option at index 1, so the page selects mcqItemId_111111.
        device.runUntil { web.lastEvaluatedJavascript == "selectMcqItem('mcqItemId_111111');" }

        // Keeps the authorized requests under /engage/, which the assertions treat as the page
        // fetches.
        val pages = (0 until backend.server.requestCount).map { backend.server.takeRequest() }.filter { it.path!!.startsWith("/engage/") && it.getHeader("Authorization") != null }
        assertEquals(listOf("1", "2"), pages.map { it.requestUrl!!.queryParameter("pageNumber") })
        // The first fetch sends version 0 because nothing is stored yet; the second sends 3, the
        // version the first reply delivered.
        assertEquals(listOf("0", "3"), pages.map { it.requestUrl!!.queryParameter("scriptVersion") })
        // Page 1 lists the session's questions in order, starting with question 101 at order 1.
        assertTrue(pages[0].body.readUtf8().startsWith("{\"questionList\":[{\"questionId\":101,\"instanceNumber\":1,\"order\":1}"))
        val assets = app.getDir("web_render_assets", 0)
        assertEquals("var fromService = 1;", File(assets, "content/js/jscript.js").readText())
        assertEquals(".fromService{}", File(assets, "content/css/app.css").readText())
        val prefs = app.getSharedPreferences("CysalorEngageEducator", 0)
        assertEquals(3, prefs.getInt("jscript.js", 0))
        assertEquals(2, prefs.getInt("app.css", 0))
    }

    @Test
    fun selectedAnswerIsSubmittedAndLocked() {
        signedIn()
        answers("1011", correct = 0, students = listOf(listOf(), listOf(), listOf()))
        session("s1", active = "1011")
        openDetails()
        pageShows("mcqItemId_011011")
        // This is the interface the page calls when an option is picked; the test calls it
        // directly instead of clicking inside the page.
        val page = web.getJavascriptInterface("McqItemListener") as McqItemListener
        page.onItemSelected(1)
        device.runUntil { view<View>(R.id.btn_submit_answer).isEnabled }
        // Clearing the selection disables submit again.
        page.onNothingSelected()
        device.runUntil { !view<View>(R.id.btn_submit_answer).isEnabled }

        // Index 4 is beyond the three answers, and submitting it is expected to leave the button
        // shown with no message.
        page.onItemSelected(4)
        device.runUntil { view<View>(R.id.btn_submit_answer).isEnabled }
        tap(R.id.btn_submit_answer)
        device.settle(300)
        assertFalse(visible(R.id.txt_submit_message))
        assertTrue(visible(R.id.btn_submit_answer))

        page.onItemSelected(2)
        device.run()
        // A valid index submits: the student's id lands in answers/2 and the page is told to
        // disable its options.
        tap(R.id.btn_submit_answer)
        device.runUntil { visible(R.id.txt_submit_message) && !visible(R.id.btn_submit_answer) }
        assertEquals(listOf(1001L), FirestoreStore.get("sessions/s1/questions/1011/answers/2")!!["students"])
        assertEquals("enableQuestionActions(false);", web.lastEvaluatedJavascript)
    }

    @Test
    fun closedQuestionShowsTheClassAnswers() {
        signedIn()
        answers("1011", correct = 1, students = listOf(listOf(2002L), listOf(2003L, 2004L), listOf()))
        session("s1", active = "1011")
        openDetails()
        pageShows("mcqItemId_011011")
        // An empty active id ends the question, so the time-up dialog appears and the analytics
        // list then fills in.
        session("s1", active = "")
        device.runUntil { dialogMessage() == app.getString(R.string.msg_answer_time_up) }
        val analytics = view<RecyclerView>(R.id.rvAnalytics)
        device.runUntil(20_000) { analytics.childCount == 3 && visible(R.id.rvAnalytics) }
        val rows = (0 until 3).map { analytics.getChildAt(it) }
        // With three students, 1 answer gives 33%, 2 give 66% after truncation and none gives 0%.
        assertEquals(listOf("A • 1 33%", "B • 2 66%", "C • 0 0%"), rows.map {
            "${it.findViewById<TextView>(R.id.tvItemAnswerCount).text} ${it.findViewById<TextView>(R.id.tvItemAnswerPercent).text}" })
        // The correct option at index 1 is drawn green and the others in the danger color,
        // including the option nobody chose.
        assertEquals(listOf(R.color.colorDangerAction, R.color.colorPeaGreen, R.color.colorDangerAction).map { ContextCompat.getColor(app, it) },
            rows.map { it.findViewById<LinearProgressIndicator>(R.id.lpiItemAnswers).indicatorColor[0] })
        // The student never answered, yet the page still marks the correct option.
        assertEquals("changeMcqItem('mcqItemId_111011', 'answered correct');", web.lastEvaluatedJavascript)
    }

    @Test
    fun pollWithoutACorrectAnswerShowsTheClassAnswers() {
        signedIn()
        // A correct of -1 marks no option correct, and the analytics still appear.
        answers("1011", correct = -1, students = listOf(listOf(2002L), listOf(2003L)))
        session("s1", active = "1011")
        openDetails()
        pageShows("mcqItemId_011011")
        session("s1", active = "")
        val analytics = view<RecyclerView>(R.id.rvAnalytics)
        device.runUntil(20_000) { analytics.childCount == 2 && visible(R.id.rvAnalytics) }
        assertEquals("A • 1", analytics.getChildAt(0).findViewById<TextView>(R.id.tvItemAnswerCount).text.toString())
    }
}

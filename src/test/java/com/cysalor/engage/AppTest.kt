/*
 * Base class for the app-level Robolectric tests. Before each test it empties FirestoreStore and
 * RemoteConfigServer, starts a fresh Backend and makes a new Device, and after each test it stops
 * the Backend. Subclasses seed data through session and storeStudent, drive screens with view,
 * text, tap and type, and check results with storedStudent and firestoreListeners. The StudentData
 * key in the app's preferences file connects these helpers to the app's own signed-in state.
 */
package com.cysalor.engage

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.cysalor.engage.core.application.EngageApplication
import com.google.firebase.firestore.FirestoreStore
import com.google.firebase.remoteconfig.RemoteConfigServer
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.Backend
import standin.Device

/**
 * The app as a device runs it, with the backend and Firebase stand-ins serving.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    protected val backend = Backend()
    protected lateinit var device: Device
    protected val app: EngageApplication get() = ApplicationProvider.getApplicationContext()

    /**
     * Runs before each test, so each test starts with emptied stores, a newly started Backend and
     * a new Device.
     */
    @Before
    fun startStandIns() {
        FirestoreStore.clear()
        RemoteConfigServer.clear()
        backend.start()
        device = Device()
    }

    @After
    fun stopStandIns() {
        backend.stop()
    }

    /**
     * Throws NullPointerException when the Device has no current activity, for example after the
     * last screen has finished.
     */
    protected val screen: Activity get() = device.current!!

    protected fun <T : View> view(id: Int): T = screen.findViewById(id)

    protected fun text(id: Int): String = view<TextView>(id).text.toString()

    /**
     * Runs the Device after the click so that work the click posts happens before the test reads
     * the screen; type only sets text and runs nothing.
     */
    protected fun tap(id: Int) {
        view<View>(id).performClick()
        device.run()
    }

    protected fun type(id: Int, value: String) {
        view<TextView>(id).text = value
    }

    /** Puts a session into the Firestore stand-in as the educator's side does. */
    protected fun session(id: String, title: String = "Fractions", status: String = "inprogress", active: String? = null,
                          students: List<Long> = listOf(1001L, 1002L), start: Long = 1_800_000_000_000) =
        FirestoreStore.set("sessions/$id", mapOf("title" to title, "status" to status, "start_date" to java.util.Date(start),
            "duration" to 45, "educator" to mapOf("id" to 7, "name" to "Ms Noor"), "grade" to mapOf("id" to "g1", "title" to "Grade 5"),
            "subject" to mapOf("id" to 3, "name" to "Math"), "active_question_id" to active,
            "lessons" to listOf(mapOf("id" to 1, "title" to "Lesson 1", "selected_questions" to (1..12).map {
                // Each session has one lesson with twelve selected questions, ids 101 to 112,
                // orders 1 to 12, instance 1; SessionDetailsTest relies on these ids and orders
                // for its question HTML and page numbers.
                mapOf("id" to 100 + it, "instance_number" to 1, "order" to it) })),
            "students_ids" to students))

    /** How many snapshot listeners the app has registered with the Firestore stand-in. */
    protected fun firestoreListeners(): Int =
        (FirestoreStore::class.java.getDeclaredField("listeners").apply { isAccessible = true }.get(null) as List<*>).size

    /**
     * Returns an empty string instead of null when no student is stored, which is the value the
     * sign-out tests compare against.
     */
    protected fun storedStudent(): String =
        app.getSharedPreferences("CysalorEngageEducator", 0).getString("StudentData", null).orEmpty()

    /** Stores a signed-in student as the app's own sign-in does. */
    protected fun storeStudent(student: Backend.Student) {
        val user = mapOf("userId" to student.userId, "userName" to student.userName, "firstName" to student.firstName,
            "lastName" to student.lastName, "email" to student.email, "role" to "Student",
            "portalInfo" to mapOf("portalId" to student.portalId, "countryCode" to student.country, "languageCode" to student.language))
        // commit writes before it returns, so the student is already stored when the test launches
        // a screen.
        app.getSharedPreferences("CysalorEngageEducator", 0).edit()
            .putString("StudentData", com.google.gson.Gson().toJson(mapOf("user" to user, "portalId" to student.portalId))).commit()
    }
}

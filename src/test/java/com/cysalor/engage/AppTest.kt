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

    protected val screen: Activity get() = device.current!!

    protected fun <T : View> view(id: Int): T = screen.findViewById(id)

    protected fun text(id: Int): String = view<TextView>(id).text.toString()

    protected fun tap(id: Int) {
        view<View>(id).performClick()
        device.run()
    }

    protected fun type(id: Int, value: String) {
        view<TextView>(id).text = value
    }

    protected fun storedStudent(): String =
        app.getSharedPreferences("CysalorEngageEducator", 0).getString("StudentData", null).orEmpty()

    /** Stores a signed-in student as the app's own sign-in does. */
    protected fun storeStudent(student: Backend.Student) {
        val user = mapOf("userId" to student.userId, "userName" to student.userName, "firstName" to student.firstName,
            "lastName" to student.lastName, "email" to student.email, "role" to "Student",
            "portalInfo" to mapOf("portalId" to student.portalId, "countryCode" to student.country, "languageCode" to student.language))
        app.getSharedPreferences("CysalorEngageEducator", 0).edit()
            .putString("StudentData", com.google.gson.Gson().toJson(mapOf("user" to user, "portalId" to student.portalId))).commit()
    }
}

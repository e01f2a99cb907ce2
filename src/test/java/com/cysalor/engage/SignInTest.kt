package com.cysalor.engage

import com.cysalor.engage.modules.session.list.presentation.view.SessionListActivity
import com.cysalor.engage.modules.usermanagement.presentation.view.SignInActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import standin.Backend

class SignInTest : AppTest() {
    private fun openSignIn() {
        device.launch().runUntil { current is SignInActivity }
    }

    @Test
    fun existingStudentSignsInWithPassword() {
        val student = backend.addStudent(Backend.Student("sam@school.example", "1001", "p1", password = "secret1"))
        backend.setPaymentStatus(student.userId, "clear")
        openSignIn()
        type(R.id.emailEt, "sam@school.example")
        tap(R.id.verifyEmailBtn)
        device.runUntil { screen.findViewById<android.view.View>(R.id.signInPasswordEt) != null }
        type(R.id.signInPasswordEt, "secret1")
        tap(R.id.signInBtn)
        device.runUntil { current is SessionListActivity }
        assertTrue(app.getSharedPreferences("CysalorEngageEducator", 0).getString("StudentData", "")!!.contains("1001"))
    }
}

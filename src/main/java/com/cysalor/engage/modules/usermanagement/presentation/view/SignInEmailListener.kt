/*
 * Declares the callbacks SignInActivity implements to lock input and open the next sign-in step.
 */
package com.cysalor.engage.modules.usermanagement.presentation.view

interface SignInEmailListener {
    fun disableInteraction(disable: Boolean)
    fun onNewStudent(email: String, userId: String, portalId: String)
    fun onExistingStudent(email: String, userId: String, portalId: String)
}

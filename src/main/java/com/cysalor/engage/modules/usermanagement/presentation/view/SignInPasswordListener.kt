package com.cysalor.engage.modules.usermanagement.presentation.view

/**
 * Callbacks the password step sends to its host activity.
 */
interface SignInPasswordListener {
    fun onCancel()

    fun onValidPassword()

    fun disableInteraction(disable: Boolean)

    fun onPaymentError(isDeactivated: Boolean)
}

/*
 * Holds what the password step screen shows: a loading flag, an optional string-resource error,
 * and navigation and deactivation flags.
 */
package com.cysalor.engage.modules.usermanagement.presentation.viewmodel

import androidx.annotation.StringRes

data class PasswordStepUIModel(
    val showLoading: Boolean = false,
    @StringRes val error: Int? = null,
    val showNextPage: Boolean = false,
    val returnToEmailStep: Boolean = false,
    val isDeactivated: Boolean = false
)

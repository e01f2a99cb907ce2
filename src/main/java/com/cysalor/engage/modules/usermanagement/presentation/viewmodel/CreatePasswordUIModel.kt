/*
 * Snapshot of the password step's state: loading, an optional error string resource and navigation
 * flags.
 */
package com.cysalor.engage.modules.usermanagement.presentation.viewmodel

data class CreatePasswordUIModel(
    val showLoading: Boolean,
    val error: Int?,
    val showNextPage: Boolean,
    val returnToEmailStep: Boolean = false,
    val isDeactivated: Boolean = false
)

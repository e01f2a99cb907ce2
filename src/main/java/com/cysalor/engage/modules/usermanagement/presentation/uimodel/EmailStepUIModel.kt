/*
 * Email step view state; error may be null, styling ints are required.
 */
package com.cysalor.engage.modules.usermanagement.presentation.uimodel

data class EmailStepUIModel(
    val showLoading: Boolean,
    val email: String?,
    val error: Int?,
    val errorBackgroundDrawable: Int,
    val errorTextColor: Int
)

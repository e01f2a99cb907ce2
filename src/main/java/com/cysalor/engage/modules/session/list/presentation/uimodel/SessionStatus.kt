/*
 * Lists the three session states, each paired with a lowercase string value.
 */
package com.cysalor.engage.modules.session.list.presentation.uimodel

enum class SessionStatus(val status: String) {
    SCHEDULED("scheduled"),
    /**
     * The string value drops the underscore found in the constant name.
     */
    IN_PROGRESS("inprogress"),
    CLOSED("closed")

}

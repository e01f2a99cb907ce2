/*
 * Pairs a string id with a title, both defaulting to empty strings.
 */
package com.cysalor.engage.modules.session.base.data.model

data class Grade(
    val id: String = "",
    val title: String = ""
)

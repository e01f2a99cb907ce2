/*
 * Holds an educator's numeric id and name, both defaulted for no-argument construction.
 */
package com.cysalor.engage.modules.session.base.data.model

data class Educator(
    val id: Long = 0,
    val name: String = ""
)

/*
 * Pairs a verification outcome with a user id and portal id, both optional and null by default.
 */
package com.cysalor.engage.modules.usermanagement.domain.interactor

data class StudentStateWithData(
    val idVerificationState: StudentIdVerificationState,
    val userId: String? = null,
    val portalId: String? = null
)

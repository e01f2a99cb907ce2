/*
 * Lists the possible outcomes of checking a student's identity or account status.
 */
package com.cysalor.engage.modules.usermanagement.domain.interactor

enum class StudentIdVerificationState {
    Student,
    NewStudent,
    NotAllowedUser,
    UserNotFound,
    PaymentBlockedUser,
    PaymentDeactivatedUser,
}

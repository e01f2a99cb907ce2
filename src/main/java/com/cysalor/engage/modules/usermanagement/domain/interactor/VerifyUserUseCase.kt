/*
 * Turns an email into a student verification state, delivered as a Single. A blank email fails at
 * once. Otherwise the repository verifies the user, and the user's roles decide whether they count
 * as a student. Only student states go on to a payment check, which may downgrade them to a
 * blocked or deactivated state. At the end, two known domain errors become ordinary states, while
 * any other error still fails the Single.
 */
package com.cysalor.engage.modules.usermanagement.domain.interactor

import com.cysalor.engage.base.domain.interactor.SingleUseCase
import com.cysalor.engage.core.extension.flatMapScoped
import com.cysalor.engage.core.extension.toSingle
import com.cysalor.engage.modules.payment.domain.entity.params.GetPaymentParam
import com.cysalor.engage.modules.payment.domain.entity.status.PaymentAction
import com.cysalor.engage.modules.payment.domain.interactor.PaymentStateUseCase
import com.cysalor.engage.modules.usermanagement.domain.entity.EmptyUserIDError
import com.cysalor.engage.modules.usermanagement.domain.entity.NotAllowedUserError
import com.cysalor.engage.modules.usermanagement.domain.entity.UserNotFoundError
import com.cysalor.engage.modules.usermanagement.domain.entity.VerifyUserEntity
import com.cysalor.engage.modules.usermanagement.domain.entity.param.UserRoleParam
import com.cysalor.engage.modules.usermanagement.domain.repository.AuthenticationRepository
import io.reactivex.Single
import java.util.Locale
import javax.inject.Inject

class VerifyUserUseCase @Inject constructor(
    private val authRepo: AuthenticationRepository,
    private val paymentStateUseCase: PaymentStateUseCase
) : SingleUseCase<String, StudentStateWithData>() {
    override fun build(email: String): Single<StudentStateWithData> {
        return if (email.isBlank())
            // Whitespace-only input counts as blank. This error is not routed through
            // getTypeOfErrors, because onErrorResumeNext is attached only to the repository
            // branch.
            Single.error(EmptyUserIDError)
        else
            authRepo.verifyUser(email)
                .flatMapScoped {
                    // The entity's needPasswordReset flag is what later selects NewStudent instead
                    // of Student.
                    getExternalUserState(it.userId, it.portalId, it.needPasswordReset)
                        .flatMap { studentData ->
                            when (studentData.idVerificationState) {
                                // Only the two student states reach the payment check.
                                // NotAllowedUser from the role check is emitted as is.
                                StudentIdVerificationState.Student, StudentIdVerificationState.NewStudent ->
                                    paymentState(studentData, it.userId, it.portalId)
                                else ->
                                    studentData.toSingle()
                            }
                        }
                }.onErrorResumeNext { getTypeOfErrors(it) }
    }

    private fun paymentState(
        studentData: StudentStateWithData,
        userID: String,
        portalID: String
    ) = paymentStateUseCase
        .build(GetPaymentParam(userID, portalID))
        .flatMapScoped {
            // Any other action keeps studentData untouched, so a NewStudent stays NewStudent with
            // its IDs.
            when (it) {
                PaymentAction.BLOCK_USER -> studentData.copy(
                    idVerificationState =
                    StudentIdVerificationState.PaymentBlockedUser
                ).toSingle()
                PaymentAction.DEACTIVATED_USER -> studentData.copy(
                    idVerificationState =
                    StudentIdVerificationState.PaymentDeactivatedUser
                ).toSingle()
                else -> studentData.toSingle()
            }
        }

    /**
     * Each branch compares the throwable by equality. A match becomes a successful state built
     * from the state alone. Failures from the role lookup or payment check fall through to else
     * and remain errors.
     */
    private fun getTypeOfErrors(it: Throwable): Single<StudentStateWithData> {
        return when (it) {
            NotAllowedUserError ->
                StudentStateWithData(StudentIdVerificationState.NotAllowedUser).toSingle()
            UserNotFoundError ->
                StudentStateWithData(StudentIdVerificationState.UserNotFound).toSingle()
            else -> Single.error(it)
        }
    }

    private fun getUserRole(userID: String, portalID: String): Single<Boolean> {
        return authRepo.getUserRole(UserRoleParam(portalID, userID))
            .map { roles ->
                isStudentUser(roles.userRoles)
            }
    }

    /**
     * Lowercasing with a fixed English locale lets "Student" or "STUDENT" match whatever the
     * device locale is. An empty role list gives false.
     */
    private fun isStudentUser(roles: List<String>): Boolean =
        roles.any { it.lowercase(Locale.ENGLISH) == STUDENT_ROLE }

    private fun getStudentState(needPasswordReset: Boolean): StudentIdVerificationState =
        if (needPasswordReset) StudentIdVerificationState.NewStudent else StudentIdVerificationState.Student

    private fun VerifyUserEntity.toUserPortalID(email: String) =
        UserPortalID(userId, portalId, email)

    /**
     * Because it is internal rather than private, code elsewhere in the module can call it
     * directly.
     */
    internal fun getExternalUserState(
        userID: String,
        portalID: String,
        needPasswordReset: Boolean
    ): Single<StudentStateWithData> {
        return getUserRole(userID, portalID)
            .map {
                // Example: roles ["Teacher", "STUDENT"] with needPasswordReset true produce
                // NewStudent carrying userID and portalID. Roles ["teacher"] produce
                // NotAllowedUser without IDs.
                if (it)
                    StudentStateWithData(
                        getStudentState(needPasswordReset),
                        userID,
                        portalID
                    )
                else
                    StudentStateWithData(StudentIdVerificationState.NotAllowedUser)
            }
    }

    companion object {
        const val CYSALOR_DOMAIN = "company.example"
        const val CYSALOR_PORTAL = "464161291713"
        const val STUDENT_ROLE = "student"
    }

    data class UserPortalID(
        val userID: String,
        val portalID: String,
        val email: String
    )
}

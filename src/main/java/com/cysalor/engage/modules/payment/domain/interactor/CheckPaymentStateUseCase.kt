/*
 * Turns the current user's payment state into a pass-or-fail result. It loads the user from
 * UserRepository, then asks PaymentStateUseCase for the action that applies to that user's id and
 * portal. A blocking or deactivation action then becomes an error.
 */
package com.cysalor.engage.modules.payment.domain.interactor

import com.cysalor.engage.base.domain.interactor.SingleUseCase
import com.cysalor.engage.core.extension.flatMapScoped
import com.cysalor.engage.modules.payment.domain.entity.params.GetPaymentParam
import com.cysalor.engage.modules.payment.domain.entity.status.PaymentAction
import com.cysalor.engage.modules.usermanagement.domain.entity.PaymentRequiredError
import com.cysalor.engage.modules.usermanagement.domain.entity.PaymentUserDeactivatedError
import com.cysalor.engage.modules.usermanagement.domain.repository.UserRepository

import io.reactivex.Single

import javax.inject.Inject

class CheckPaymentStateUseCase @Inject constructor(
    private val paymentStateUseCase: PaymentStateUseCase,
    private val userRepository: UserRepository
) : SingleUseCase<Unit, Boolean>() {

    /**
     * The Unit parameter carries nothing; the user always comes from the repository.
     */
    override fun build(params: Unit): Single<Boolean> {
        return userRepository.getUser()
            .flatMapSingle {
                paymentStateUseCase.build(
                    GetPaymentParam(it.user.userId, it.portalId)
                )
            }
            .flatMapScoped { action ->
                when(action) {
                    // The two blocking actions fail the Single with different errors instead of
                    // emitting false, so a successful result is only ever true.
                    PaymentAction.BLOCK_USER -> Single.error(PaymentRequiredError)
                    PaymentAction.DEACTIVATED_USER -> Single.error(PaymentUserDeactivatedError)
                    else -> Single.just(true)
                }
            }
    }
}

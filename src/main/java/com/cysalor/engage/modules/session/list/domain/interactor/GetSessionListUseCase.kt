/*
 * Loads the session list behind a payment-state check. The check runs first, and its success value
 * is ignored. Only that success switches the chain to the repository's list stream through
 * flatMapPublisher.
 */
package com.cysalor.engage.modules.session.list.domain.interactor

import com.cysalor.engage.base.domain.interactor.FlowableUseCase
import com.cysalor.engage.modules.payment.domain.interactor.CheckPaymentStateUseCase
import com.cysalor.engage.modules.session.base.domain.entity.SessionEntity
import com.cysalor.engage.modules.session.list.domain.repository.SessionListRepository
import io.reactivex.Flowable
import javax.inject.Inject

class GetSessionListUseCase @Inject constructor(
    private val checkPaymentStateUseCase: CheckPaymentStateUseCase,
    private val repository: SessionListRepository
) : FlowableUseCase<Unit, List<SessionEntity>>() {

    override fun build(params: Unit): Flowable<List<SessionEntity>> {
        // If the payment check fails, the error goes to subscribers and getSessionList is never
        // called.
        return checkPaymentStateUseCase.build(Unit)
                .flatMapPublisher { repository.getSessionList() }
    }
}

/*
 * Joins a session only after the payment state check succeeds, then streams the joined session
 * from SessionsRepository as a Flowable of SessionEntity.
 */
package com.cysalor.engage.modules.session.details.domain.interactor

import com.cysalor.engage.base.domain.interactor.FlowableUseCase
import com.cysalor.engage.modules.payment.domain.interactor.CheckPaymentStateUseCase
import com.cysalor.engage.modules.session.base.domain.entity.SessionEntity
import com.cysalor.engage.modules.session.details.domain.repository.SessionsRepository

import io.reactivex.Flowable

import javax.inject.Inject

class JoinSessionUseCase @Inject constructor(
    private val checkPaymentStateUseCase: CheckPaymentStateUseCase,
    private val repository: SessionsRepository
) : FlowableUseCase<String, SessionEntity>() {

    override fun build(sessionId: String): Flowable<SessionEntity> {

        // flatMapPublisher drops the check's value. If the check errors, joinSession is never
        // called and the error goes downstream instead.
        return checkPaymentStateUseCase.build(Unit)
            .flatMapPublisher {
                repository.joinSession(sessionId)
            }
    }

}

/*
 * Supplies session lists as a Flowable, so an implementation can emit more than one list over
 * time.
 */
package com.cysalor.engage.modules.session.list.domain.repository

import com.cysalor.engage.modules.session.base.domain.entity.SessionEntity
import io.reactivex.Flowable

interface SessionListRepository {

    fun getSessionList(): Flowable<List<SessionEntity>>

}

/*
 * Streams the current user's sessions: it reads the stored user locally, then follows the remote
 * session list for that user's id and maps each item to a domain entity.
 */
package com.cysalor.engage.modules.session.list.data.repository

import com.cysalor.engage.modules.session.base.data.model.mapper.toEntity
import com.cysalor.engage.modules.session.base.domain.entity.SessionEntity
import com.cysalor.engage.modules.session.list.data.source.SessionListRemoteDS
import com.cysalor.engage.modules.session.list.domain.repository.SessionListRepository
import com.cysalor.engage.modules.usermanagement.data.source.local.UserLocalDS
import io.reactivex.Flowable
import javax.inject.Inject

/**
 * {@inheritDoc}
 */
class SessionListRepositoryImpl @Inject constructor(
    private val sessionListRemoteDS: SessionListRemoteDS,
    private val userLocalDS: UserLocalDS
) : SessionListRepository {

    /**
     * {@inheritDoc}
     */
    override fun getSessionList(): Flowable<List<SessionEntity>> {
        // The remote query starts only after the user data arrives. Every remote emission is
        // mapped and sorted again by startDate, so each list reaching subscribers is in ascending
        // order.
        return userLocalDS.getUserData()
            .flatMapPublisher { userData ->
                sessionListRemoteDS.getSessionList(userData.user.userId)
                    .map { list ->
                        list.map { it.toEntity() }
                            .sortedBy { it.startDate }
                    }
            }
    }
}

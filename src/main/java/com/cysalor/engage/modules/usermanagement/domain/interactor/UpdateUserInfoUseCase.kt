/*
 * Refreshes the stored user's language. It loads the saved user, fetches fresh info from the
 * repository, copies only the language onto the saved user and saves that user again. Any failing
 * step fails the whole Completable.
 */
package com.cysalor.engage.modules.usermanagement.domain.interactor

import com.cysalor.engage.base.domain.interactor.CompletableUseCase
import com.cysalor.engage.modules.usermanagement.domain.repository.UserRepository
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UpdateUserInfoUseCase
@Inject
constructor(
    internal val repository: UserRepository,
    internal val saveUserUseCase: SaveUserUseCase,
    private val getUserUseCase: GetUserUseCase
) : CompletableUseCase<Unit>() {

    override fun build(params: Unit): Completable {
        return getUserUseCase.build(Unit)
            .flatMapCompletable { userWithPortalId ->
                repository.getUserInfo(userWithPortalId)
                    .flatMapCompletable { userWithPortalIdEntity ->
                        userWithPortalId.user.language = userWithPortalIdEntity.user.language
                        saveUserUseCase.build(userWithPortalId)
                    }
            }
    }
}

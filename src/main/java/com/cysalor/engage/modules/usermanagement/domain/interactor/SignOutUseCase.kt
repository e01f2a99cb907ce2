/*
 * Signs the user out by returning the user repository's signOut Completable directly, with Unit as
 * input because no parameters are needed.
 */
package com.cysalor.engage.modules.usermanagement.domain.interactor

import com.cysalor.engage.base.domain.interactor.CompletableUseCase
import com.cysalor.engage.modules.usermanagement.domain.repository.UserRepository
import io.reactivex.Completable
import javax.inject.Inject

class SignOutUseCase
@Inject
constructor(
    private val userRepository: UserRepository
) : CompletableUseCase<Unit>() {
    override fun build(params: Unit): Completable {
        return userRepository.signOut()
    }
}

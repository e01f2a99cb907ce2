/*
 * Reports whether UserRepository.getUser yields a user, mapping any user it finds to true.
 */
package com.cysalor.engage.modules.usermanagement.domain.interactor

import com.cysalor.engage.base.domain.interactor.SingleUseCase
import com.cysalor.engage.modules.usermanagement.domain.repository.UserRepository

import io.reactivex.Single

import javax.inject.Inject

class IsUserLoggedInUseCase @Inject constructor(private val userRepository: UserRepository) : SingleUseCase<Unit, Boolean>() {
    /**
     * Any error becomes false. An empty Maybe makes flatMapSingle fail with
     * NoSuchElementException, which also becomes false.
     */
    override fun build(params: Unit): Single<Boolean>  = userRepository.getUser()
        .flatMapSingle { Single.just(true) }
        .onErrorReturn { false }
}

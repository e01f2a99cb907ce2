/*
 * Binds AuthenticationRepository to AuthenticationRepositoryImpl, sharing one instance within an
 * AuthenticationScope component.
 */
package com.cysalor.engage.modules.usermanagement.di

import com.cysalor.engage.modules.usermanagement.data.repository.AuthenticationRepositoryImpl
import com.cysalor.engage.modules.usermanagement.domain.repository.AuthenticationRepository
import dagger.Binds
import dagger.Module

@Module
abstract class SignInModule {
    /**
     * Dagger rejects this scoped binding in any component without AuthenticationScope.
     */
    @Binds
    @AuthenticationScope
    internal abstract fun bindAuthRepo(impl: AuthenticationRepositoryImpl): AuthenticationRepository
}

/*
 * Binds UserRepository to AuthenticationRepositoryImpl as an app-wide singleton.
 */
package com.cysalor.engage.modules.usermanagement.di

import com.cysalor.engage.modules.usermanagement.data.repository.AuthenticationRepositoryImpl
import com.cysalor.engage.modules.usermanagement.domain.repository.UserRepository
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class UserManagementModule {
    /**
     * This scope applies to this binding alone, separate from the AuthenticationScope binding.
     */
    @Binds
    @Singleton
    internal abstract fun bindUserRepo(impl: AuthenticationRepositoryImpl): UserRepository
}

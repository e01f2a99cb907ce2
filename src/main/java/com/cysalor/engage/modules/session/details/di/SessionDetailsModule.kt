/*
 * Dagger module for the session details feature. It binds the SessionsRepository interface to
 * SessionsRepositoryImpl and adds SessionDetailsViewModel to the ViewModel multibinding map under
 * its class key. Both bindings carry SessionDetailsScope.
 */
package com.cysalor.engage.modules.session.details.di

import androidx.lifecycle.ViewModel
import com.cysalor.engage.core.di.EngageViewModelKey
import com.cysalor.engage.modules.session.details.data.repository.SessionsRepositoryImpl
import com.cysalor.engage.modules.session.details.domain.repository.SessionsRepository
import com.cysalor.engage.modules.session.details.presentation.viewmodel.SessionDetailsViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class SessionDetailsModule {

    /**
     * Scoped, so one repository instance is shared within a component carrying this scope.
     */
    @SessionDetailsScope
    @Binds
    abstract fun bindSessionsRepository(repo: SessionsRepositoryImpl): SessionsRepository

    @SessionDetailsScope
    @Binds
    @IntoMap
    @EngageViewModelKey(SessionDetailsViewModel::class)
    internal abstract fun bindSessionDetailsViewModel(viewModel: SessionDetailsViewModel): ViewModel

}

package com.cysalor.engage.modules.session.list.di

import androidx.lifecycle.ViewModel
import com.cysalor.engage.core.di.EngageViewModelKey
import com.cysalor.engage.modules.session.list.data.repository.SessionListRepositoryImpl
import com.cysalor.engage.modules.session.list.domain.repository.SessionListRepository
import com.cysalor.engage.modules.session.list.presentation.viewmodel.SessionListViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * Define DI for the session's List module components
 */
@Module
abstract class SessionListModule {
    /**
     * Provide [SessionListRepository] instance with [SessionListScope]
     *
     * @param repository The [SessionListRepository] to bind with
     */
    @Binds
    @SessionListScope
    abstract fun bindSessionsRepository(repository: SessionListRepositoryImpl): SessionListRepository

    /**
     * Provide [SessionListViewModel] instance with binding to [ViewModel]
     *
     * @param viewModel The [SessionListViewModel] to bind with
     */
    @Binds
    @IntoMap
    @SessionListScope
    @EngageViewModelKey(SessionListViewModel::class)
    internal abstract fun sessionListViewModel(viewModel: SessionListViewModel): ViewModel
}

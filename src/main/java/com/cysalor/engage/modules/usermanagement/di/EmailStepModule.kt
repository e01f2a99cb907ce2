/*
 * Adds EmailStepViewModel to the Dagger ViewModel map, keyed by its class, inside the email-step
 * fragment's subcomponent.
 */
package com.cysalor.engage.modules.usermanagement.di

import androidx.lifecycle.ViewModel
import com.cysalor.engage.core.di.EngageViewModelKey
import com.cysalor.engage.modules.usermanagement.presentation.viewmodel.EmailStepViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal abstract class EmailStepModule {
    /**
     * The key annotation, not the method name, decides which map entry this fills.
     */
    @Binds
    @IntoMap
    @EngageViewModelKey(EmailStepViewModel::class)
    internal abstract fun provideVerifyUserViewModel(viewModel: EmailStepViewModel): ViewModel
}

/*
 * Puts CreatePasswordViewModel into the Dagger ViewModel map under its class key, for the
 * create-password fragment's subcomponent.
 */
package com.cysalor.engage.modules.usermanagement.di

import androidx.lifecycle.ViewModel
import com.cysalor.engage.core.di.EngageViewModelKey
import com.cysalor.engage.modules.usermanagement.presentation.viewmodel.CreatePasswordViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal abstract class CreatePasswordStepModule {
    @Binds
    @IntoMap
    @EngageViewModelKey(CreatePasswordViewModel::class)
    internal abstract fun provideCreatePasswordViewModel(viewModel: CreatePasswordViewModel):
            ViewModel
}

/*
 * Adds PasswordStepViewModel to the Dagger ViewModel map, keyed by its class, for the
 * password-step fragment's subcomponent.
 */
package com.cysalor.engage.modules.usermanagement.di

import androidx.lifecycle.ViewModel
import com.cysalor.engage.core.di.EngageViewModelKey
import com.cysalor.engage.modules.usermanagement.presentation.viewmodel.PasswordStepViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal abstract class PasswordStepModule {
    /**
     * The map key and return type decide the entry; the method name does not.
     */
    @Binds
    @IntoMap
    @EngageViewModelKey(PasswordStepViewModel::class)
    internal abstract fun provideSignInViewModel(
        viewModel: PasswordStepViewModel
    ): ViewModel
}

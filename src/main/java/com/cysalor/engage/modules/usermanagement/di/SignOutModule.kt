/*
 * Puts SignOutViewModel into the Dagger ViewModel map, keyed by its class, for whichever component
 * installs this module.
 */
package com.cysalor.engage.modules.usermanagement.di

import androidx.lifecycle.ViewModel
import com.cysalor.engage.core.di.EngageViewModelKey
import com.cysalor.engage.modules.usermanagement.presentation.viewmodel.SignOutViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class SignOutModule {
    @Binds
    @IntoMap
    @EngageViewModelKey(SignOutViewModel::class)
    internal abstract fun signOutViewModel(viewModel: SignOutViewModel): ViewModel
}

/*
 * Registers SplashViewModel in a Dagger multibound map of ViewModel bindings under its class key,
 * so anything injecting that map can find it by class.
 */
package com.cysalor.engage.modules.splash.di

import androidx.lifecycle.ViewModel
import com.cysalor.engage.core.di.EngageViewModelKey
import com.cysalor.engage.modules.splash.presentation.viewmodel.SplashViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class SplashViewModule {

    @Binds
    @IntoMap
    @EngageViewModelKey(SplashViewModel::class)
    internal abstract fun splashViewModel(viewModel: SplashViewModel): ViewModel
}

/*
 * Generates a Dagger Android subcomponent for each of three sign-in fragments. Each subcomponent
 * installs only that fragment's step module, so each fragment's injector sees its own ViewModel
 * map entry.
 */
package com.cysalor.engage.modules.usermanagement.di

import com.cysalor.engage.modules.usermanagement.presentation.view.CreatePasswordFragment
import com.cysalor.engage.modules.usermanagement.presentation.view.SignInEmailStepFragment
import com.cysalor.engage.modules.usermanagement.presentation.view.SignInPasswordStepFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class SignInFragmentBuilder {
    /**
     * The email-step fragment gets EmailStepModule, which contributes EmailStepViewModel.
     */
    @ContributesAndroidInjector(modules = [EmailStepModule::class])
    abstract fun contributeEmailFragmentAndroidInjector(): SignInEmailStepFragment

    /**
     * The password-step fragment gets PasswordStepModule, which contributes PasswordStepViewModel.
     */
    @ContributesAndroidInjector(modules = [PasswordStepModule::class])
    abstract fun contributeSignInFragmentAndroidInjector(): SignInPasswordStepFragment

    /**
     * The create-password fragment gets CreatePasswordStepModule, which contributes
     * CreatePasswordViewModel.
     */
    @ContributesAndroidInjector(modules = [CreatePasswordStepModule::class])
    abstract fun contributeCreatePasswordFragmentAndroidInjector(): CreatePasswordFragment
}

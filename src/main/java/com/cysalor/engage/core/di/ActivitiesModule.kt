/*
 * Declares one Dagger-Android injector subcomponent per activity, each built from the modules
 * listed with it, and the root component includes this module so each subcomponent can also use
 * app-wide singletons. Sign-in, session list and session details carry their own scope annotation,
 * so bindings with that scope are created once per injected activity; the splash injector has no
 * scope.
 */
package com.cysalor.engage.core.di

import com.cysalor.engage.modules.payment.di.PaymentModule
import com.cysalor.engage.modules.session.details.di.SessionDetailsModule
import com.cysalor.engage.modules.session.details.di.SessionDetailsScope
import com.cysalor.engage.modules.session.details.presentation.view.SessionDetailsActivity
import com.cysalor.engage.modules.session.list.di.SessionListModule
import com.cysalor.engage.modules.session.list.di.SessionListScope
import com.cysalor.engage.modules.session.list.presentation.view.SessionListActivity
import com.cysalor.engage.modules.splash.di.SplashViewModule
import com.cysalor.engage.modules.splash.presentation.view.SplashActivity
import com.cysalor.engage.modules.usermanagement.di.AuthenticationScope
import com.cysalor.engage.modules.usermanagement.di.SignInFragmentBuilder
import com.cysalor.engage.modules.usermanagement.di.SignInModule
import com.cysalor.engage.modules.usermanagement.di.SignOutModule
import com.cysalor.engage.modules.usermanagement.presentation.view.SignInActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ActivitiesModule {



    @AuthenticationScope
    @ContributesAndroidInjector(modules = [(SignInFragmentBuilder::class),
        (SignInModule::class),
        (PaymentModule::class)])
    abstract fun contributeSignInActivityAndroidInjector(): SignInActivity


    /**
     * With no scope annotation here, any scoped binding placed in SplashViewModule would fail
     * Dagger's compile-time check for this subcomponent.
     */
    @ContributesAndroidInjector(modules = [(SplashViewModule::class)])
    abstract fun contributeSplashActivityAndroidInjector():SplashActivity


    /**
     * PaymentModule and SignOutModule are installed in each activity's subcomponent separately, so
     * their instances are never shared between activities.
     */
    @SessionListScope
    @ContributesAndroidInjector(modules = [(SessionListModule::class),
        (SignOutModule::class),
        (PaymentModule::class)])
    abstract fun contributeSessionListActivity(): SessionListActivity




    @SessionDetailsScope
    @ContributesAndroidInjector(modules = [(SessionDetailsModule::class),
        (SignOutModule::class),
        (PaymentModule::class)])
    internal abstract fun contributeSessionDetailsActivity(): SessionDetailsActivity

}

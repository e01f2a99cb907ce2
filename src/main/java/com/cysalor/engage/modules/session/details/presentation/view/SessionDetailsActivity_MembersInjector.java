/*
 * Fills the injectable members of an already created SessionDetailsActivity, because the activity
 * is not built through a constructor this code controls. injectMembers() first sets the Android
 * injector through the DaggerAppCompatActivity injector, then assigns the view-model factory
 * field.
 */
package com.cysalor.engage.modules.session.details.presentation.view;

import com.cysalor.engage.core.presentation.viewmodel.EngageViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SessionDetailsActivity_MembersInjector implements MembersInjector<SessionDetailsActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<EngageViewModelFactory> viewModelFactoryProvider;

    public SessionDetailsActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<EngageViewModelFactory> viewModelFactoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<SessionDetailsActivity> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<EngageViewModelFactory> viewModelFactoryProvider) {
        return new SessionDetailsActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(SessionDetailsActivity instance) {
        // The superclass member is set before this activity's own field. Both values are fetched
        // fresh from their providers on every injectMembers() call.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Assigns the activity's viewModelFactory field directly, so that field must be visible from
     * this package and cannot be private. Being static, this method also accepts a factory the
     * caller already holds, without going through a provider.
     */
    public static void injectViewModelFactory(SessionDetailsActivity instance, EngageViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}

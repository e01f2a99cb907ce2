package com.cysalor.engage.core.di;

import com.cysalor.engage.modules.splash.di.SplashViewModule;
import com.cysalor.engage.modules.splash.presentation.view.SplashActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/*
 * A module to map the Activity that we will create a subcomponent for
 * to the subcomponent builder of that component.
 */
@dagger.Module(subcomponents = ActivitiesModule_ContributeSplashActivityAndroidInjector.SplashActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeSplashActivityAndroidInjector {

    // Define the SplashActivitySubcomponent subcomponent
    @Subcomponent(modules = SplashViewModule.class)
    public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {

        /**
         * This subcomponent has no scope annotation, so its bindings are either unscoped or must
         * come from the parent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SplashActivity> {
        }
    }

    /**
     * Holds annotations only and is never instantiated.
     */
    private ActivitiesModule_ContributeSplashActivityAndroidInjector() {
    }

    // Map the SplashActivity class to the subcomponent factory
    @Binds
    @IntoMap
    @ClassKey(SplashActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SplashActivitySubcomponent.Factory factory);

}

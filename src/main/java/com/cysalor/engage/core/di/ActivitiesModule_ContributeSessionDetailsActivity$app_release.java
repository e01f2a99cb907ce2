/*
 * Registers how Dagger's Android injection builds a SessionDetailsActivity's dependencies. The
 * module declares a subcomponent, and the map binding files that subcomponent's factory under the
 * activity class. When injection runs for the activity, the factory looked up by class creates a
 * SessionDetailsScope subcomponent that combines the session details, sign-out and payment
 * modules.
 */
package com.cysalor.engage.core.di;

import com.cysalor.engage.modules.payment.di.PaymentModule;
import com.cysalor.engage.modules.session.details.di.SessionDetailsModule;
import com.cysalor.engage.modules.session.details.di.SessionDetailsScope;
import com.cysalor.engage.modules.session.details.presentation.view.SessionDetailsActivity;
import com.cysalor.engage.modules.usermanagement.di.SignOutModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of any component that installs this module, so it
 * can use that parent's bindings.
 */
@dagger.Module(subcomponents = ActivitiesModule_ContributeSessionDetailsActivity$app_release.SessionDetailsActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeSessionDetailsActivity$app_release {

    /**
     * Scoped bindings are reused only within one subcomponent instance.
     */
    @SessionDetailsScope
    @Subcomponent(modules = {
            SessionDetailsModule.class,
            SignOutModule.class,
            PaymentModule.class
    })
    public interface SessionDetailsActivitySubcomponent extends
            AndroidInjector<SessionDetailsActivity> {
        // Dagger implements this factory; its create call takes the activity and returns the
        // subcomponent.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SessionDetailsActivity> {
        }
    }

    /**
     * The class only carries declarations and is never instantiated.
     */
    private ActivitiesModule_ContributeSessionDetailsActivity$app_release() {}

    /**
     * Adds the factory to the multibound map under SessionDetailsActivity.class; a second entry
     * with the same key fails the graph build.
     */
    @Binds
    @IntoMap
    @ClassKey(SessionDetailsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SessionDetailsActivitySubcomponent.Factory factory);
}

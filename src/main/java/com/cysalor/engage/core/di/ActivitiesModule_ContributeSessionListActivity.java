package com.cysalor.engage.core.di;

import com.cysalor.engage.modules.payment.di.PaymentModule;
import com.cysalor.engage.modules.session.list.di.SessionListModule;
import com.cysalor.engage.modules.session.list.di.SessionListScope;
import com.cysalor.engage.modules.session.list.presentation.view.SessionListActivity;
import com.cysalor.engage.modules.usermanagement.di.SignOutModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/*
 * A module to map the Activity that we will create a subcomponent for
 * to the subcomponent builder of that component.
 */
@dagger.Module(subcomponents = ActivitiesModule_ContributeSessionListActivity.SessionListActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeSessionListActivity {

    // Define the SessionListActivitySubcomponent subcomponent
    @SessionListScope
    @Subcomponent(modules = {
            SessionListModule.class,
            SignOutModule.class,
            PaymentModule.class
    })
    public interface SessionListActivitySubcomponent extends
            AndroidInjector<SessionListActivity> {
        // The factory takes the activity instance itself, which becomes available for injection
        // inside the subcomponent.
        @Subcomponent.Factory
        interface Factory extends
                AndroidInjector.Factory<SessionListActivity> {
        }
    }

    /**
     * Holds annotations only; Dagger reads them and never creates an instance.
     */
    private ActivitiesModule_ContributeSessionListActivity() {}

    // Map the SessionListActivity class to the subcomponent factory
    @Binds
    @IntoMap
    @ClassKey(SessionListActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(SessionListActivitySubcomponent.Factory
                                       factory);

}

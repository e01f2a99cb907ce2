package com.cysalor.engage.core.di;

import com.cysalor.engage.modules.payment.di.PaymentModule;
import com.cysalor.engage.modules.usermanagement.di.AuthenticationScope;
import com.cysalor.engage.modules.usermanagement.di.SignInFragmentBuilder;
import com.cysalor.engage.modules.usermanagement.di.SignInModule;
import com.cysalor.engage.modules.usermanagement.presentation.view.SignInActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/*
 * A module to map the Activity that we will create a subcomponent for
 * to the subcomponent builder of that component.
 */
@dagger.Module(subcomponents = ActivitiesModule_ContributeSignInActivityAndroidInjector.SignInActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeSignInActivityAndroidInjector {

    // Define the SignInActivitySubcomponent subcomponent
    @AuthenticationScope
    @Subcomponent(modules = {
            SignInFragmentBuilder.class,
            SignInModule.class,
            PaymentModule.class
    })
    public interface SignInActivitySubcomponent extends AndroidInjector<SignInActivity> {

        // The factory receives the SignInActivity instance so that the fragment builder module can
        // create child injectors under this subcomponent.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SignInActivity> {
        }
    }

    /**
     * Never instantiated; the class exists only to carry module and binding annotations.
     */
    private ActivitiesModule_ContributeSignInActivityAndroidInjector() {

    }

    // Map the SignInActivity class to the subcomponent factory
    @Binds
    @IntoMap
    @ClassKey(SignInActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SignInActivitySubcomponent.Factory factory);

}

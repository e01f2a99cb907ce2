/*
 * Registers an injector for SignInPasswordStepFragment, keyed by that fragment class in a map of
 * AndroidInjector factories. The bound subcomponent injects the fragment with bindings from
 * PasswordStepModule.
 */
package com.cysalor.engage.modules.usermanagement.di;

import com.cysalor.engage.modules.usermanagement.presentation.view.SignInPasswordStepFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      SignInFragmentBuilder_ContributeSignInFragmentAndroidInjector
          .SignInPasswordStepFragmentSubcomponent.class
)
public abstract class SignInFragmentBuilder_ContributeSignInFragmentAndroidInjector {
  private SignInFragmentBuilder_ContributeSignInFragmentAndroidInjector() {}

  @Binds
  @IntoMap
  @ClassKey(SignInPasswordStepFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SignInPasswordStepFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = PasswordStepModule.class)
  public interface SignInPasswordStepFragmentSubcomponent
      extends AndroidInjector<SignInPasswordStepFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SignInPasswordStepFragment> {}
  }
}

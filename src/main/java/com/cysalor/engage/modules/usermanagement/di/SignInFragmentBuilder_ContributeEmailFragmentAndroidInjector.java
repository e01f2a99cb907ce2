/*
 * Registers an injector for SignInEmailStepFragment. @Binds puts the subcomponent factory into a
 * map under the fragment's class key. When a dispatching injector looks up that class, it builds
 * the subcomponent, which injects the fragment with bindings from EmailStepModule.
 */
package com.cysalor.engage.modules.usermanagement.di;

import com.cysalor.engage.modules.usermanagement.presentation.view.SignInEmailStepFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
    SignInFragmentBuilder_ContributeEmailFragmentAndroidInjector
      .SignInEmailStepFragmentSubcomponent.class
)
public abstract class SignInFragmentBuilder_ContributeEmailFragmentAndroidInjector {
  private SignInFragmentBuilder_ContributeEmailFragmentAndroidInjector() {}

  @Binds
  @IntoMap
  @ClassKey(SignInEmailStepFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SignInEmailStepFragmentSubcomponent.Factory builder);

  /**
   * Bindings from EmailStepModule are visible only inside this subcomponent, and a new one is
   * created for each injected fragment instance.
   */
  @Subcomponent(modules = EmailStepModule.class)
  public interface SignInEmailStepFragmentSubcomponent
      extends AndroidInjector<SignInEmailStepFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SignInEmailStepFragment> {}
  }
}

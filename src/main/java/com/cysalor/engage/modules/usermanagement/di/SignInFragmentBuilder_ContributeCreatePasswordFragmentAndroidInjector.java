/*
 * Registers an injector for CreatePasswordFragment. The subcomponent's factory is bound into a map
 * keyed by the fragment class. A dagger-android dispatching injector can then find it and inject
 * the fragment using bindings from CreatePasswordStepModule.
 */
package com.cysalor.engage.modules.usermanagement.di;

import com.cysalor.engage.modules.usermanagement.presentation.view.CreatePasswordFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      SignInFragmentBuilder_ContributeCreatePasswordFragmentAndroidInjector
          .CreatePasswordFragmentSubcomponent.class
)
public abstract class SignInFragmentBuilder_ContributeCreatePasswordFragmentAndroidInjector {
  /**
   * The private constructor keeps the class from being instantiated, so it serves only as a holder
   * of module declarations.
   */
  private SignInFragmentBuilder_ContributeCreatePasswordFragmentAndroidInjector() {}

  @Binds
  @IntoMap
  @ClassKey(CreatePasswordFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CreatePasswordFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = CreatePasswordStepModule.class)
  public interface CreatePasswordFragmentSubcomponent
      extends AndroidInjector<CreatePasswordFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreatePasswordFragment> {}
  }
}

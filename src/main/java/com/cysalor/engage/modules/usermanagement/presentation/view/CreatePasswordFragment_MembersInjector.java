/*
 * Fills the injectable fields of a CreatePasswordFragment from two providers. create wraps the
 * providers in an injector, and injectMembers takes one value from each provider per call. The
 * dispatching Android injector is passed to the library helper that sets it on the fragment's
 * DaggerFragment base. The view model factory is then written into the fragment's
 * mViewModelFactory field. The fragment should be injected before any code reads that field.
 */
package com.cysalor.engage.modules.usermanagement.presentation.view;

import com.cysalor.engage.core.presentation.viewmodel.EngageViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CreatePasswordFragment_MembersInjector implements MembersInjector<CreatePasswordFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<EngageViewModelFactory> mViewModelFactoryProvider;

  public CreatePasswordFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EngageViewModelFactory> mViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<CreatePasswordFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EngageViewModelFactory> mViewModelFactoryProvider) {
    return new CreatePasswordFragment_MembersInjector(androidInjectorProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CreatePasswordFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  /**
   * This is a plain field assignment that callers can use without a provider. Whatever reference
   * is passed, null included, is stored as it is and replaces any earlier value.
   */
  public static void injectMViewModelFactory(CreatePasswordFragment instance,
      EngageViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}

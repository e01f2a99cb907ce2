/*
 * Injects a SignInPasswordStepFragment by taking one value from each of two providers per
 * injectMembers call. The base-class injector goes first, through the library helper that fills
 * the DaggerFragment field. After that, the view model factory is set on mViewModelFactory. Both
 * providers are fixed at construction or in create, so repeated injections reuse them, while
 * whatever they return decides whether fragments share a factory object.
 */
package com.cysalor.engage.modules.usermanagement.presentation.view;

import com.cysalor.engage.core.presentation.viewmodel.EngageViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SignInPasswordStepFragment_MembersInjector implements MembersInjector<SignInPasswordStepFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<EngageViewModelFactory> mViewModelFactoryProvider;

  public SignInPasswordStepFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EngageViewModelFactory> mViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<SignInPasswordStepFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EngageViewModelFactory> mViewModelFactoryProvider) {
    return new SignInPasswordStepFragment_MembersInjector(androidInjectorProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SignInPasswordStepFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  /**
   * This sets mViewModelFactory on the given fragment exactly as passed, with no check, so a
   * caller that already holds a factory can skip the providers.
   */
  public static void injectMViewModelFactory(SignInPasswordStepFragment instance,
      EngageViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}

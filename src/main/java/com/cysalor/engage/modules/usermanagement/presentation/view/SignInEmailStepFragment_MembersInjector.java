/*
 * Supplies a SignInEmailStepFragment with its dependencies by reading two providers each time
 * injectMembers runs. First the dispatching Android injector is handed to the library helper,
 * which stores it on the fragment's DaggerFragment base. Then the EngageViewModelFactory is
 * assigned to the fragment's mViewModelFactory field. create is a static shortcut to the
 * constructor that keeps both providers, and the same providers serve every fragment this injector
 * handles.
 */
package com.cysalor.engage.modules.usermanagement.presentation.view;

import com.cysalor.engage.core.presentation.viewmodel.EngageViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SignInEmailStepFragment_MembersInjector implements MembersInjector<SignInEmailStepFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<EngageViewModelFactory> mViewModelFactoryProvider;

  public SignInEmailStepFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EngageViewModelFactory> mViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<SignInEmailStepFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EngageViewModelFactory> mViewModelFactoryProvider) {
    return new SignInEmailStepFragment_MembersInjector(androidInjectorProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SignInEmailStepFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  /**
   * This is a direct write to the fragment's field that needs no provider. A second call
   * overwrites the first value, and a null argument leaves the field null.
   */
  public static void injectMViewModelFactory(SignInEmailStepFragment instance,
      EngageViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}

/*
 * Fills the injectable fields of a SessionListActivity after the activity already exists, because
 * Android creates activities without going through a constructor the graph controls. injectMembers
 * first sets the Android injector through the base DaggerAppCompatActivity injector. It then
 * assigns the view-model factory straight to the activity's viewModelFactory field, so that field
 * must be visible from this package.
 */
package com.cysalor.engage.modules.session.list.presentation.view;

import com.cysalor.engage.core.presentation.viewmodel.EngageViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SessionListActivity_MembersInjector implements MembersInjector<SessionListActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<EngageViewModelFactory> viewModelFactoryProvider;

  public SessionListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EngageViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SessionListActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EngageViewModelFactory> viewModelFactoryProvider) {
    return new SessionListActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SessionListActivity instance) {
    // Base-class injection runs first, so the inherited injector is in place before the subclass
    // field is set.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static and public, so the field can be set on an activity without building an injector
   * instance.
   */
  public static void injectViewModelFactory(SessionListActivity instance,
      EngageViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

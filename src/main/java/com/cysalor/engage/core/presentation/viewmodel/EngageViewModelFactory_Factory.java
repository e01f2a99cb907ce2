/*
 * Supplies EngageViewModelFactory objects to Dagger from a provider of a map that pairs each
 * ViewModel class with a provider for that ViewModel. get() resolves the map and passes it to
 * newInstance, which runs the EngageViewModelFactory constructor.
 */
package com.cysalor.engage.core.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EngageViewModelFactory_Factory implements Factory<EngageViewModelFactory> {
  // The map values stay providers, so resolving the map here does not itself build any ViewModel.
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public EngageViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public EngageViewModelFactory get() {
    return newInstance(creatorsProvider.get());
  }

  public static EngageViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new EngageViewModelFactory_Factory(creatorsProvider);
  }

  public static EngageViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
    return new EngageViewModelFactory(creators);
  }
}

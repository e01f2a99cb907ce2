/*
 * Supplies a StringsProvider by passing the Application from an injected provider to
 * AppModule.provideStringProvider; create() wires the module and provider once, and get() runs
 * that call per request.
 */
package com.cysalor.engage.core.di;

import android.app.Application;

import com.cysalor.engage.core.presentation.view.StringsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideStringProviderFactory implements Factory<StringsProvider> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideStringProviderFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public StringsProvider get() {
    // Nothing is cached here, so each get() resolves the Application and calls the module method
    // again.
    return provideStringProvider(module, applicationProvider.get());
  }

  public static AppModule_ProvideStringProviderFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideStringProviderFactory(module, applicationProvider);
  }

  public static StringsProvider provideStringProvider(AppModule instance, Application context) {
    // A null return from the module method raises an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideStringProvider(context));
  }
}

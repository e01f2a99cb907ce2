/*
 * Supplies a BitmapProvider by passing the Application from an injected provider to
 * AppModule.provideBitmapProvider; create() wires the module and provider once, and get() runs
 * that call per request.
 */
package com.cysalor.engage.core.di;

import android.app.Application;

import com.cysalor.engage.core.presentation.view.BitmapProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideBitmapProviderFactory implements Factory<BitmapProvider> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideBitmapProviderFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BitmapProvider get() {
    // No instance is cached here, so each get() resolves the Application and calls the module
    // method again.
    return provideBitmapProvider(module, applicationProvider.get());
  }

  public static AppModule_ProvideBitmapProviderFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideBitmapProviderFactory(module, applicationProvider);
  }

  public static BitmapProvider provideBitmapProvider(AppModule instance, Application context) {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBitmapProvider(context));
  }
}

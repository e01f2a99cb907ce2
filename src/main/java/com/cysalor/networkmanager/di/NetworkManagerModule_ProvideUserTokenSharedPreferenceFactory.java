/*
 * Produces the TokenSharedPreference that both the local data source and RetrofitNetwork depend
 * on, resolving a Context and a Gson and passing them to the module. It is the root of the token
 * chain: the repository, the remote data source and NARetrofitNetworkImp all reach it through the
 * other factories.
 */
package com.cysalor.networkmanager.di;

import android.content.Context;

import com.google.gson.Gson;
import com.cysalor.networkmanager.data.datasource.local.cache.TokenSharedPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkManagerModule_ProvideUserTokenSharedPreferenceFactory implements Factory<TokenSharedPreference> {
  private final NetworkManagerModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkManagerModule_ProvideUserTokenSharedPreferenceFactory(NetworkManagerModule module,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TokenSharedPreference get() {
    // The Context provider runs first, then the Gson provider; a fresh TokenSharedPreference is
    // built on every call to get().
    return provideUserTokenSharedPreference(module, contextProvider.get(), gsonProvider.get());
  }

  public static NetworkManagerModule_ProvideUserTokenSharedPreferenceFactory create(
      NetworkManagerModule module, Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new NetworkManagerModule_ProvideUserTokenSharedPreferenceFactory(module, contextProvider, gsonProvider);
  }

  public static TokenSharedPreference provideUserTokenSharedPreference(NetworkManagerModule instance,
      Context context, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserTokenSharedPreference(context, gson));
  }
}

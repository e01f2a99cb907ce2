/*
 * Builds the RetrofitNetwork that sits between the token store and its two consumers, the remote
 * data source and NARetrofitNetworkImp. It resolves a TokenSharedPreference and a Gson, then calls
 * the module's providesNaNetwork. The object produced is a RetrofitNetwork, not an NANetwork; the
 * NANetwork binding comes from NetworkManagerModule_ProvidesNetworkManagerFactory.
 */
package com.cysalor.networkmanager.di;

import com.google.gson.Gson;
import com.cysalor.networkmanager.data.datasource.local.cache.TokenSharedPreference;
import com.cysalor.networkmanager.data.datasource.remote.network.retrofit.RetrofitNetwork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkManagerModule_ProvidesNaNetworkFactory implements Factory<RetrofitNetwork> {
  private final NetworkManagerModule module;

  private final Provider<TokenSharedPreference> userTokenSharedPreferenceProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkManagerModule_ProvidesNaNetworkFactory(NetworkManagerModule module,
      Provider<TokenSharedPreference> userTokenSharedPreferenceProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.userTokenSharedPreferenceProvider = userTokenSharedPreferenceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RetrofitNetwork get() {
    // Because the TokenSharedPreference is resolved here, every RetrofitNetwork request also calls
    // the token store's provider.
    return providesNaNetwork(module, userTokenSharedPreferenceProvider.get(), gsonProvider.get());
  }

  public static NetworkManagerModule_ProvidesNaNetworkFactory create(NetworkManagerModule module,
      Provider<TokenSharedPreference> userTokenSharedPreferenceProvider,
      Provider<Gson> gsonProvider) {
    return new NetworkManagerModule_ProvidesNaNetworkFactory(module, userTokenSharedPreferenceProvider, gsonProvider);
  }

  public static RetrofitNetwork providesNaNetwork(NetworkManagerModule instance,
      TokenSharedPreference userTokenSharedPreference, Gson gson) {
    // Throws NullPointerException on a null result.
    return Preconditions.checkNotNullFromProvides(instance.providesNaNetwork(userTokenSharedPreference, gson));
  }
}

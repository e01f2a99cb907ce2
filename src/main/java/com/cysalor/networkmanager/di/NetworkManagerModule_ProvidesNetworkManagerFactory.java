/*
 * Supplies the NANetwork interface, backed by NARetrofitNetworkImp, which the module builds from a
 * RetrofitNetwork and a Gson. It sits at the end of the chain that runs from TokenSharedPreference
 * through RetrofitNetwork to NANetwork, so resolving it can trigger resolution of all three.
 */
package com.cysalor.networkmanager.di;

import com.google.gson.Gson;
import com.cysalor.networkmanager.data.datasource.remote.network.retrofit.RetrofitNetwork;
import com.cysalor.networkmanager.network.NANetwork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkManagerModule_ProvidesNetworkManagerFactory implements Factory<NANetwork> {
  private final NetworkManagerModule module;

  private final Provider<RetrofitNetwork> naNetworkProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkManagerModule_ProvidesNetworkManagerFactory(NetworkManagerModule module,
      Provider<RetrofitNetwork> naNetworkProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.naNetworkProvider = naNetworkProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public NANetwork get() {
    return providesNetworkManager(module, naNetworkProvider.get(), gsonProvider.get());
  }

  public static NetworkManagerModule_ProvidesNetworkManagerFactory create(NetworkManagerModule module,
      Provider<RetrofitNetwork> naNetworkProvider, Provider<Gson> gsonProvider) {
    return new NetworkManagerModule_ProvidesNetworkManagerFactory(module, naNetworkProvider, gsonProvider);
  }

  public static NANetwork providesNetworkManager(NetworkManagerModule instance,
      RetrofitNetwork naNetwork, Gson gson) {
    // Calls the module's package-private providesNetworkManager, which is reachable only because
    // this class shares its package; a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesNetworkManager(naNetwork, gson));
  }
}

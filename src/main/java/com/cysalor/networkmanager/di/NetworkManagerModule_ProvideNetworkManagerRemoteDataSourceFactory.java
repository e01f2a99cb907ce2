/*
 * Supplies a NetworkManagerRemoteDataSource by resolving a RetrofitNetwork and a Gson from their
 * providers and passing both to the module. Callers can use the static create method to hold a
 * reusable factory, or the static provide method to build an instance directly from ready objects.
 * Both routes end in the same null-checked module call.
 */
package com.cysalor.networkmanager.di;

import com.google.gson.Gson;
import com.cysalor.networkmanager.data.datasource.remote.NetworkManagerRemoteDataSource;
import com.cysalor.networkmanager.data.datasource.remote.network.retrofit.RetrofitNetwork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkManagerModule_ProvideNetworkManagerRemoteDataSourceFactory implements Factory<NetworkManagerRemoteDataSource> {
  private final NetworkManagerModule module;

  private final Provider<RetrofitNetwork> naNetworkProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkManagerModule_ProvideNetworkManagerRemoteDataSourceFactory(NetworkManagerModule module,
      Provider<RetrofitNetwork> naNetworkProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.naNetworkProvider = naNetworkProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public NetworkManagerRemoteDataSource get() {
    // Java evaluates arguments left to right, so the RetrofitNetwork provider runs before the Gson
    // provider, and each get() resolves both again.
    return provideNetworkManagerRemoteDataSource(module, naNetworkProvider.get(), gsonProvider.get());
  }

  public static NetworkManagerModule_ProvideNetworkManagerRemoteDataSourceFactory create(
      NetworkManagerModule module, Provider<RetrofitNetwork> naNetworkProvider,
      Provider<Gson> gsonProvider) {
    return new NetworkManagerModule_ProvideNetworkManagerRemoteDataSourceFactory(module, naNetworkProvider, gsonProvider);
  }

  public static NetworkManagerRemoteDataSource provideNetworkManagerRemoteDataSource(
      NetworkManagerModule instance, RetrofitNetwork naNetwork, Gson gson) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkManagerRemoteDataSource(naNetwork, gson));
  }
}

/*
 * Dagger factory for NetworkManagerRemoteDataSource: get() resolves a RetrofitNetwork and a Gson
 * from their Providers and constructs a new data source each time, and the static create and
 * newInstance let components build either the factory or the object directly.
 */
package com.cysalor.networkmanager.data.datasource.remote;

import com.google.gson.Gson;
import com.cysalor.networkmanager.data.datasource.remote.network.retrofit.RetrofitNetwork;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkManagerRemoteDataSource_Factory
    implements Factory<NetworkManagerRemoteDataSource> {
  private final Provider<RetrofitNetwork> naNetworkProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkManagerRemoteDataSource_Factory(
      Provider<RetrofitNetwork> naNetworkProvider, Provider<Gson> gsonProvider) {
    this.naNetworkProvider = naNetworkProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public NetworkManagerRemoteDataSource get() {
    // Arguments resolve in constructor order, network first, then Gson; a Provider that throws
    // aborts construction.
    return newInstance(naNetworkProvider.get(), gsonProvider.get());
  }

  public static NetworkManagerRemoteDataSource_Factory create(
      Provider<RetrofitNetwork> naNetworkProvider, Provider<Gson> gsonProvider) {
    return new NetworkManagerRemoteDataSource_Factory(naNetworkProvider, gsonProvider);
  }

  public static NetworkManagerRemoteDataSource newInstance(
      RetrofitNetwork naNetwork, Gson gson) {
    return new NetworkManagerRemoteDataSource(naNetwork, gson);
  }
}

/*
 * Dagger factory for NARetrofitNetworkImp: get() asks each Provider for a RetrofitNetwork and a
 * Gson and builds a new instance per call, while newInstance constructs one from arguments the
 * caller has already resolved.
 */
package com.cysalor.networkmanager.data.datasource.remote.network.retrofit;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NARetrofitNetworkImp_Factory implements Factory<NARetrofitNetworkImp> {
  private final Provider<RetrofitNetwork> naNetworkProvider;

  private final Provider<Gson> gsonProvider;

  public NARetrofitNetworkImp_Factory(
      Provider<RetrofitNetwork> naNetworkProvider, Provider<Gson> gsonProvider) {
    this.naNetworkProvider = naNetworkProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public NARetrofitNetworkImp get() {
    // Whether callers share one instance depends on the scoping applied around this factory, not
    // on this code.
    return newInstance(naNetworkProvider.get(), gsonProvider.get());
  }

  public static NARetrofitNetworkImp_Factory create(
      Provider<RetrofitNetwork> naNetworkProvider, Provider<Gson> gsonProvider) {
    return new NARetrofitNetworkImp_Factory(naNetworkProvider, gsonProvider);
  }

  public static NARetrofitNetworkImp newInstance(RetrofitNetwork naNetwork, Gson gson) {
    return new NARetrofitNetworkImp(naNetwork, gson);
  }
}

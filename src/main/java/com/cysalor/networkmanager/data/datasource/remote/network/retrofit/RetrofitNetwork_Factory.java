/*
 * Dagger Factory for RetrofitNetwork that holds a provider for each constructor argument. get()
 * asks both providers on every call, so each call yields a new RetrofitNetwork. create wraps given
 * providers; newInstance builds directly from ready values.
 */
package com.cysalor.networkmanager.data.datasource.remote.network.retrofit;

import com.google.gson.Gson;
import com.cysalor.networkmanager.data.datasource.local.cache.TokenSharedPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrofitNetwork_Factory implements Factory<RetrofitNetwork> {
  private final Provider<TokenSharedPreference> userTokenSharedPreferenceProvider;

  private final Provider<Gson> gsonProvider;

  public RetrofitNetwork_Factory(
      Provider<TokenSharedPreference> userTokenSharedPreferenceProvider,
      Provider<Gson> gsonProvider) {
    this.userTokenSharedPreferenceProvider = userTokenSharedPreferenceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RetrofitNetwork get() {
    // Arguments follow the constructor order, token store then Gson, and must follow any change to
    // it.
    return newInstance(userTokenSharedPreferenceProvider.get(), gsonProvider.get());
  }

  public static RetrofitNetwork_Factory create(
      Provider<TokenSharedPreference> userTokenSharedPreferenceProvider,
      Provider<Gson> gsonProvider) {
    return new RetrofitNetwork_Factory(userTokenSharedPreferenceProvider, gsonProvider);
  }

  public static RetrofitNetwork newInstance(
      TokenSharedPreference userTokenSharedPreference, Gson gson) {
    return new RetrofitNetwork(userTokenSharedPreference, gson);
  }
}

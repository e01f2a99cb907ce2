/*
 * Dagger factory for NetworkManagerLocalDataSource: get() pulls a TokenSharedPreference from the
 * stored Provider and builds a new data source on every call, while newInstance builds one
 * directly from a store the caller already has.
 */
package com.cysalor.networkmanager.data.datasource.local;

import com.cysalor.networkmanager.data.datasource.local.cache.TokenSharedPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkManagerLocalDataSource_Factory
    implements Factory<NetworkManagerLocalDataSource> {
  /**
   * Kept as a Provider rather than a resolved value, so the store is only looked up when get()
   * runs.
   */
  private final Provider<TokenSharedPreference> userTokenSharedPreferenceProvider;

  public NetworkManagerLocalDataSource_Factory(
      Provider<TokenSharedPreference> userTokenSharedPreferenceProvider) {
    this.userTokenSharedPreferenceProvider = userTokenSharedPreferenceProvider;
  }

  @Override
  public NetworkManagerLocalDataSource get() {
    // Nothing is cached here; whether data sources end up shared depends on the Provider passed to
    // create.
    return newInstance(userTokenSharedPreferenceProvider.get());
  }

  public static NetworkManagerLocalDataSource_Factory create(
      Provider<TokenSharedPreference> userTokenSharedPreferenceProvider) {
    return new NetworkManagerLocalDataSource_Factory(userTokenSharedPreferenceProvider);
  }

  public static NetworkManagerLocalDataSource newInstance(
      TokenSharedPreference userTokenSharedPreference) {
    return new NetworkManagerLocalDataSource(userTokenSharedPreference);
  }
}

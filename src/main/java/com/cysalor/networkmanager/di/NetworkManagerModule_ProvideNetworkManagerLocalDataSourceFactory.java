/*
 * Builds a NetworkManagerLocalDataSource on request by pulling a TokenSharedPreference from its
 * provider and handing it to the module's provider method. The module instance and the provider
 * are both fixed at construction. get() does no caching itself, so every call runs the module
 * method again, and any single-instance behaviour has to come from whatever wraps this factory.
 */
package com.cysalor.networkmanager.di;

import com.cysalor.networkmanager.data.datasource.local.NetworkManagerLocalDataSource;
import com.cysalor.networkmanager.data.datasource.local.cache.TokenSharedPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkManagerModule_ProvideNetworkManagerLocalDataSourceFactory implements Factory<NetworkManagerLocalDataSource> {
  private final NetworkManagerModule module;

  private final Provider<TokenSharedPreference> userTokenSharedPreferenceProvider;

  public NetworkManagerModule_ProvideNetworkManagerLocalDataSourceFactory(NetworkManagerModule module, Provider<TokenSharedPreference> userTokenSharedPreferenceProvider) {
    this.module = module;
    this.userTokenSharedPreferenceProvider = userTokenSharedPreferenceProvider;
  }

  @Override
  public NetworkManagerLocalDataSource get() {
    return provideNetworkManagerLocalDataSource(module, userTokenSharedPreferenceProvider.get());
  }

  public static NetworkManagerModule_ProvideNetworkManagerLocalDataSourceFactory create(NetworkManagerModule module, Provider<TokenSharedPreference> userTokenSharedPreferenceProvider) {
    return new NetworkManagerModule_ProvideNetworkManagerLocalDataSourceFactory(module, userTokenSharedPreferenceProvider);
  }

  public static NetworkManagerLocalDataSource provideNetworkManagerLocalDataSource(NetworkManagerModule instance, TokenSharedPreference userTokenSharedPreference) {
    // Throws NullPointerException if the module method returns null, so a null never reaches an
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkManagerLocalDataSource(userTokenSharedPreference));
  }
}

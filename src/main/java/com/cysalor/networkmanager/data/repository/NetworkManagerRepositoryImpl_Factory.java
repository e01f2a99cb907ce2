/*
 * Dagger Factory for NetworkManagerRepositoryImpl holding providers for the local and remote data
 * sources. get() calls both providers each time and passes the results to newInstance, so every
 * call returns a new repository. create wraps providers in a factory; newInstance builds from
 * values already in hand.
 */
package com.cysalor.networkmanager.data.repository;

import com.cysalor.networkmanager.data.datasource.local.NetworkManagerLocalDataSource;
import com.cysalor.networkmanager.data.datasource.remote.NetworkManagerRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkManagerRepositoryImpl_Factory implements Factory<NetworkManagerRepositoryImpl> {
  private final Provider<NetworkManagerLocalDataSource> networkManagerLocalDataSourceProvider;

  private final Provider<NetworkManagerRemoteDataSource> networkManagerRemoteDataSourceProvider;

  public NetworkManagerRepositoryImpl_Factory(
      Provider<NetworkManagerLocalDataSource> networkManagerLocalDataSourceProvider,
      Provider<NetworkManagerRemoteDataSource> networkManagerRemoteDataSourceProvider) {
    this.networkManagerLocalDataSourceProvider = networkManagerLocalDataSourceProvider;
    this.networkManagerRemoteDataSourceProvider = networkManagerRemoteDataSourceProvider;
  }

  @Override
  public NetworkManagerRepositoryImpl get() {
    // Local comes before remote, matching the constructor; both are resolved together at each
    // get().
    return newInstance(networkManagerLocalDataSourceProvider.get(), networkManagerRemoteDataSourceProvider.get());
  }

  public static NetworkManagerRepositoryImpl_Factory create(
      Provider<NetworkManagerLocalDataSource> networkManagerLocalDataSourceProvider,
      Provider<NetworkManagerRemoteDataSource> networkManagerRemoteDataSourceProvider) {
    return new NetworkManagerRepositoryImpl_Factory(networkManagerLocalDataSourceProvider, networkManagerRemoteDataSourceProvider);
  }

  /**
   * Static entry point that skips the providers; the factory's get() also goes through it.
   */
  public static NetworkManagerRepositoryImpl newInstance(
      NetworkManagerLocalDataSource networkManagerLocalDataSource,
      NetworkManagerRemoteDataSource networkManagerRemoteDataSource) {
    return new NetworkManagerRepositoryImpl(networkManagerLocalDataSource, networkManagerRemoteDataSource);
  }
}

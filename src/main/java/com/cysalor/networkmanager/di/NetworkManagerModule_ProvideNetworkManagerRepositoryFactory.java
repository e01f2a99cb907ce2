/*
 * Creates the NetworkManagerRepository by first resolving both data sources and then calling the
 * module, which wraps them in NetworkManagerRepositoryImpl. Resolving the local data source pulls
 * in a TokenSharedPreference. Resolving the remote one pulls in a RetrofitNetwork, which itself
 * needs a TokenSharedPreference, so with the module's scoped bindings both paths reach one shared
 * token store. The factory keeps no state besides the module and the two providers set in its
 * constructor.
 */
package com.cysalor.networkmanager.di;

import com.cysalor.networkmanager.data.datasource.local.NetworkManagerLocalDataSource;
import com.cysalor.networkmanager.data.datasource.remote.NetworkManagerRemoteDataSource;
import com.cysalor.networkmanager.domain.repository.NetworkManagerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkManagerModule_ProvideNetworkManagerRepositoryFactory implements Factory<NetworkManagerRepository> {
  private final NetworkManagerModule module;

  private final Provider<NetworkManagerLocalDataSource> networkManagerLocalDataSourceProvider;

  private final Provider<NetworkManagerRemoteDataSource> networkManagerRemoteDataSourceProvider;

  public NetworkManagerModule_ProvideNetworkManagerRepositoryFactory(NetworkManagerModule module,
      Provider<NetworkManagerLocalDataSource> networkManagerLocalDataSourceProvider,
      Provider<NetworkManagerRemoteDataSource> networkManagerRemoteDataSourceProvider) {
    this.module = module;
    this.networkManagerLocalDataSourceProvider = networkManagerLocalDataSourceProvider;
    this.networkManagerRemoteDataSourceProvider = networkManagerRemoteDataSourceProvider;
  }

  @Override
  public NetworkManagerRepository get() {
    // The local provider is called before the remote one because Java evaluates arguments left to
    // right, so a failure in the local chain stops the remote one from being built.
    return provideNetworkManagerRepository(module, networkManagerLocalDataSourceProvider.get(), networkManagerRemoteDataSourceProvider.get());
  }

  public static NetworkManagerModule_ProvideNetworkManagerRepositoryFactory create(
      NetworkManagerModule module,
      Provider<NetworkManagerLocalDataSource> networkManagerLocalDataSourceProvider,
      Provider<NetworkManagerRemoteDataSource> networkManagerRemoteDataSourceProvider) {
    return new NetworkManagerModule_ProvideNetworkManagerRepositoryFactory(module, networkManagerLocalDataSourceProvider, networkManagerRemoteDataSourceProvider);
  }

  public static NetworkManagerRepository provideNetworkManagerRepository(NetworkManagerModule instance,
      NetworkManagerLocalDataSource networkManagerLocalDataSource, NetworkManagerRemoteDataSource networkManagerRemoteDataSource) {
    // Null check; throws instead of handing out a missing repository.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkManagerRepository(networkManagerLocalDataSource, networkManagerRemoteDataSource));
  }
}

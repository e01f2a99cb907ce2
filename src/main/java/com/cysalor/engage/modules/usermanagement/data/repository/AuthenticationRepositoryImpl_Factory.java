/*
 * Creates AuthenticationRepositoryImpl objects that combine a local and a remote user data source,
 * each obtained from a provider. The constructor and create only keep the providers. get()
 * resolves both when it runs and forwards them to newInstance, so a new repository is constructed
 * on every get().
 */
package com.cysalor.engage.modules.usermanagement.data.repository;

import com.cysalor.engage.modules.usermanagement.data.source.local.UserLocalDS;
import com.cysalor.engage.modules.usermanagement.data.source.remote.UserRemoteDS;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationRepositoryImpl_Factory implements Factory<AuthenticationRepositoryImpl> {
  private final Provider<UserLocalDS> userLocalDSProvider;

  private final Provider<UserRemoteDS> userRemoteDSProvider;

  public AuthenticationRepositoryImpl_Factory(Provider<UserLocalDS> userLocalDSProvider,
      Provider<UserRemoteDS> userRemoteDSProvider) {
    this.userLocalDSProvider = userLocalDSProvider;
    this.userRemoteDSProvider = userRemoteDSProvider;
  }

  @Override
  public AuthenticationRepositoryImpl get() {
    // The local source goes first and the remote source second, the reverse of the session-list
    // repository factory, which takes the remote source first.
    return newInstance(userLocalDSProvider.get(), userRemoteDSProvider.get());
  }

  public static AuthenticationRepositoryImpl_Factory create(
      Provider<UserLocalDS> userLocalDSProvider, Provider<UserRemoteDS> userRemoteDSProvider) {
    return new AuthenticationRepositoryImpl_Factory(userLocalDSProvider, userRemoteDSProvider);
  }

  public static AuthenticationRepositoryImpl newInstance(UserLocalDS userLocalDS,
      UserRemoteDS userRemoteDS) {
    return new AuthenticationRepositoryImpl(userLocalDS, userRemoteDS);
  }
}

/*
 * Builds SessionListRepositoryImpl objects from two providers: one for the remote session-list
 * source and one for the local user source. The constructor and create only store the providers.
 * get() reads a value from each provider when it runs and hands both to newInstance, so the
 * dependencies are resolved on every request, not when the factory is wired.
 */
package com.cysalor.engage.modules.session.list.data.repository;

import com.cysalor.engage.modules.session.list.data.source.SessionListRemoteDS;
import com.cysalor.engage.modules.usermanagement.data.source.local.UserLocalDS;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionListRepositoryImpl_Factory implements Factory<SessionListRepositoryImpl> {
  private final Provider<SessionListRemoteDS> sessionListRemoteDSProvider;

  private final Provider<UserLocalDS> userLocalDSProvider;

  public SessionListRepositoryImpl_Factory(
      Provider<SessionListRemoteDS> sessionListRemoteDSProvider,
      Provider<UserLocalDS> userLocalDSProvider) {
    this.sessionListRemoteDSProvider = sessionListRemoteDSProvider;
    this.userLocalDSProvider = userLocalDSProvider;
  }

  @Override
  public SessionListRepositoryImpl get() {
    // Each call asks both providers again and builds a fresh repository, because this class keeps
    // no cached instance. The remote source is passed before the local one, which is the order the
    // repository's constructor takes.
    return newInstance(sessionListRemoteDSProvider.get(), userLocalDSProvider.get());
  }

  public static SessionListRepositoryImpl_Factory create(
      Provider<SessionListRemoteDS> sessionListRemoteDSProvider,
      Provider<UserLocalDS> userLocalDSProvider) {
    return new SessionListRepositoryImpl_Factory(sessionListRemoteDSProvider, userLocalDSProvider);
  }

  public static SessionListRepositoryImpl newInstance(SessionListRemoteDS sessionListRemoteDS,
      UserLocalDS userLocalDS) {
    return new SessionListRepositoryImpl(sessionListRemoteDS, userLocalDS);
  }
}

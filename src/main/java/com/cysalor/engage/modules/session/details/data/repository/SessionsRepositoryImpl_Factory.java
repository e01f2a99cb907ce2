/*
 * Assembles SessionsRepositoryImpl from three data sources: a remote session source, a local
 * session-questions store and a local user store. Each comes from its own Provider. The
 * constructor and create only store the providers. None of them is resolved until get runs, which
 * asks all three in a fixed order and hands the results to newInstance.
 */
package com.cysalor.engage.modules.session.details.data.repository;

import com.cysalor.engage.modules.session.details.data.source.local.SessionQuestionsLocalDS;
import com.cysalor.engage.modules.session.details.data.source.remote.SessionRemoteDS;
import com.cysalor.engage.modules.usermanagement.data.source.local.UserLocalDS;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionsRepositoryImpl_Factory implements Factory<SessionsRepositoryImpl> {
  private final Provider<SessionRemoteDS> sessionRemoteDSProvider;

  private final Provider<SessionQuestionsLocalDS> sessionQuestionsLocalDSProvider;

  private final Provider<UserLocalDS> userLocalDSProvider;

  public SessionsRepositoryImpl_Factory(Provider<SessionRemoteDS> sessionRemoteDSProvider,
      Provider<SessionQuestionsLocalDS> sessionQuestionsLocalDSProvider,
      Provider<UserLocalDS> userLocalDSProvider) {
    this.sessionRemoteDSProvider = sessionRemoteDSProvider;
    this.sessionQuestionsLocalDSProvider = sessionQuestionsLocalDSProvider;
    this.userLocalDSProvider = userLocalDSProvider;
  }

  @Override
  public SessionsRepositoryImpl get() {
    // Providers are called in constructor order: remote, questions local, user local. A new
    // repository is built on every call, so any sharing of data sources comes from the providers
    // themselves.
    return newInstance(
        sessionRemoteDSProvider.get(),
        sessionQuestionsLocalDSProvider.get(),
        userLocalDSProvider.get());
  }

  public static SessionsRepositoryImpl_Factory create(
      Provider<SessionRemoteDS> sessionRemoteDSProvider,
      Provider<SessionQuestionsLocalDS> sessionQuestionsLocalDSProvider,
      Provider<UserLocalDS> userLocalDSProvider) {
    return new SessionsRepositoryImpl_Factory(
        sessionRemoteDSProvider, sessionQuestionsLocalDSProvider, userLocalDSProvider);
  }

  /**
   * Argument order must match the SessionsRepositoryImpl constructor. The two local sources have
   * different types, so swapping them fails to compile.
   */
  public static SessionsRepositoryImpl newInstance(SessionRemoteDS sessionRemoteDS,
      SessionQuestionsLocalDS sessionQuestionsLocalDS, UserLocalDS userLocalDS) {
    return new SessionsRepositoryImpl(sessionRemoteDS, sessionQuestionsLocalDS, userLocalDS);
  }
}

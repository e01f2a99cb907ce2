/*
 * Builds UserRemoteDS objects from three providers: a plain network client, an authenticated one,
 * and Gson. get() reads each provider once per call and passes the values to newInstance, which
 * calls the UserRemoteDS constructor in the same order. create() wraps the providers in a new
 * factory.
 */
package com.cysalor.engage.modules.usermanagement.data.source.remote;

import com.google.gson.Gson;
import com.cysalor.networkmanager.network.NAAuthNetwork;
import com.cysalor.networkmanager.network.NANetwork;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRemoteDS_Factory implements Factory<UserRemoteDS> {
  private final Provider<NANetwork> networkProvider;

  /**
   * Supplies the NAAuthNetwork passed as the constructor's second argument, which is separate from
   * the NANetwork passed first.
   */
  private final Provider<NAAuthNetwork> userManagementAuthScopeProvider;

  private final Provider<Gson> gsonProvider;

  public UserRemoteDS_Factory(Provider<NANetwork> networkProvider,
      Provider<NAAuthNetwork> userManagementAuthScopeProvider, Provider<Gson> gsonProvider) {
    this.networkProvider = networkProvider;
    this.userManagementAuthScopeProvider = userManagementAuthScopeProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public UserRemoteDS get() {
    // No instance is kept between calls, so each call builds a new UserRemoteDS.
    return newInstance(networkProvider.get(), userManagementAuthScopeProvider.get(), gsonProvider.get());
  }

  public static UserRemoteDS_Factory create(Provider<NANetwork> networkProvider,
      Provider<NAAuthNetwork> userManagementAuthScopeProvider, Provider<Gson> gsonProvider) {
    return new UserRemoteDS_Factory(networkProvider, userManagementAuthScopeProvider, gsonProvider);
  }

  public static UserRemoteDS newInstance(NANetwork network, NAAuthNetwork userManagementAuthScope,
      Gson gson) {
    return new UserRemoteDS(network, userManagementAuthScope, gson);
  }
}

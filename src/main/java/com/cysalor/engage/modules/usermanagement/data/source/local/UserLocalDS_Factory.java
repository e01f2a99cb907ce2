/*
 * Builds UserLocalDS objects from two providers. get() reads a UserCache and a Gson and passes
 * both to newInstance, which calls the UserLocalDS constructor. create() is the static entry point
 * for wiring the providers in.
 */
package com.cysalor.engage.modules.usermanagement.data.source.local;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserLocalDS_Factory implements Factory<UserLocalDS> {
  private final Provider<UserCache> userCacheProvider;

  private final Provider<Gson> gsonProvider;

  public UserLocalDS_Factory(Provider<UserCache> userCacheProvider,
      Provider<Gson> gsonProvider) {
    this.userCacheProvider = userCacheProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public UserLocalDS get() {
    // Java evaluates arguments left to right, so the cache is fetched before Gson, in the
    // constructor's argument order.
    return newInstance(userCacheProvider.get(), gsonProvider.get());
  }

  public static UserLocalDS_Factory create(Provider<UserCache> userCacheProvider,
      Provider<Gson> gsonProvider) {
    return new UserLocalDS_Factory(userCacheProvider, gsonProvider);
  }

  public static UserLocalDS newInstance(UserCache userCache, Gson gson) {
    return new UserLocalDS(userCache, gson);
  }
}

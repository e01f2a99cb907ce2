/*
 * Supplies UserCache objects on request. get() pulls a SharedPreferences from the held provider
 * and hands it to newInstance, which calls the UserCache constructor. create() wraps a provider in
 * a new factory.
 */
package com.cysalor.engage.modules.usermanagement.data.source.local;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserCache_Factory implements Factory<UserCache> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public UserCache_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public UserCache get() {
    // Nothing is cached, so every call reads the provider again and returns a new UserCache.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static UserCache_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new UserCache_Factory(sharedPreferencesProvider);
  }

  public static UserCache newInstance(SharedPreferences sharedPreferences) {
    return new UserCache(sharedPreferences);
  }
}

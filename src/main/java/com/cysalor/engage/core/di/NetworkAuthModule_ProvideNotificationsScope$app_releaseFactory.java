/*
 * Supplies an NAAuthNetwork from NetworkAuthModule.provideNotificationsScope$app_release, which
 * takes no inputs; create() wraps the module, and get() delegates to the static helper of the same
 * name.
 */
package com.cysalor.engage.core.di;

import com.cysalor.networkmanager.network.NAAuthNetwork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkAuthModule_ProvideNotificationsScope$app_releaseFactory implements Factory<NAAuthNetwork> {
  private final NetworkAuthModule module;

  public NetworkAuthModule_ProvideNotificationsScope$app_releaseFactory(NetworkAuthModule module) {
    this.module = module;
  }

  @Override
  public NAAuthNetwork get() {
    return provideNotificationsScope$app_release(module);
  }

  public static NetworkAuthModule_ProvideNotificationsScope$app_releaseFactory create(
      NetworkAuthModule module) {
    return new NetworkAuthModule_ProvideNotificationsScope$app_releaseFactory(module);
  }

  public static NAAuthNetwork provideNotificationsScope$app_release(NetworkAuthModule instance) {
    // Each get() reaches the module method again because this class caches nothing, and a null
    // return raises an exception at once.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationsScope$app_release());
  }
}

/*
 * Supplies an NAAuthNetwork from NetworkAuthModule.provideUserManagementScope$app_release, which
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
public final class NetworkAuthModule_ProvideUserManagementScope$app_releaseFactory implements Factory<NAAuthNetwork> {
  private final NetworkAuthModule module;

  public NetworkAuthModule_ProvideUserManagementScope$app_releaseFactory(NetworkAuthModule module) {
    this.module = module;
  }

  @Override
  public NAAuthNetwork get() {
    return provideUserManagementScope$app_release(module);
  }

  public static NetworkAuthModule_ProvideUserManagementScope$app_releaseFactory create(
      NetworkAuthModule module) {
    return new NetworkAuthModule_ProvideUserManagementScope$app_releaseFactory(module);
  }

  public static NAAuthNetwork provideUserManagementScope$app_release(NetworkAuthModule instance) {
    // Each get() reaches the module method again because this class caches nothing, and a null
    // return raises an exception at once.
    return Preconditions.checkNotNullFromProvides(instance.provideUserManagementScope$app_release());
  }
}

/*
 * Builds PaymentRemoteDS objects for Dagger from two providers, one for NANetwork and one for
 * NAAuthNetwork. Each get() draws a value from both providers and passes them to newInstance,
 * which calls the constructor, so every call returns a new PaymentRemoteDS.
 */
package com.cysalor.engage.modules.payment.data;

import com.cysalor.networkmanager.network.NAAuthNetwork;
import com.cysalor.networkmanager.network.NANetwork;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentRemoteDS_Factory implements Factory<PaymentRemoteDS> {
  private final Provider<NANetwork> networkProvider;

  private final Provider<NAAuthNetwork> paymentScopeProvider;

  public PaymentRemoteDS_Factory(Provider<NANetwork> networkProvider,
      Provider<NAAuthNetwork> paymentScopeProvider) {
    this.networkProvider = networkProvider;
    this.paymentScopeProvider = paymentScopeProvider;
  }

  @Override
  public PaymentRemoteDS get() {
    // Arguments are evaluated left to right, so networkProvider is asked for its value before
    // paymentScopeProvider.
    return newInstance(networkProvider.get(), paymentScopeProvider.get());
  }

  public static PaymentRemoteDS_Factory create(Provider<NANetwork> networkProvider,
      Provider<NAAuthNetwork> paymentScopeProvider) {
    return new PaymentRemoteDS_Factory(networkProvider, paymentScopeProvider);
  }

  public static PaymentRemoteDS newInstance(NANetwork network, NAAuthNetwork paymentScope) {
    return new PaymentRemoteDS(network, paymentScope);
  }
}

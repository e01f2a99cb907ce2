/*
 * Supplies PaymentRepositoryImpl objects for Dagger. On each get() it asks paymentRemoteDSProvider
 * for a PaymentRemoteDS and passes it to the constructor through newInstance.
 */
package com.cysalor.engage.modules.payment.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentRepositoryImpl_Factory implements Factory<PaymentRepositoryImpl> {
  private final Provider<PaymentRemoteDS> paymentRemoteDSProvider;

  public PaymentRepositoryImpl_Factory(Provider<PaymentRemoteDS> paymentRemoteDSProvider) {
    this.paymentRemoteDSProvider = paymentRemoteDSProvider;
  }

  @Override
  public PaymentRepositoryImpl get() {
    return newInstance(paymentRemoteDSProvider.get());
  }

  public static PaymentRepositoryImpl_Factory create(
      Provider<PaymentRemoteDS> paymentRemoteDSProvider) {
    return new PaymentRepositoryImpl_Factory(paymentRemoteDSProvider);
  }

  /**
   * This static path skips the provider, so a caller that already holds a PaymentRemoteDS can
   * build the repository from it directly.
   */
  public static PaymentRepositoryImpl newInstance(PaymentRemoteDS paymentRemoteDS) {
    return new PaymentRepositoryImpl(paymentRemoteDS);
  }
}

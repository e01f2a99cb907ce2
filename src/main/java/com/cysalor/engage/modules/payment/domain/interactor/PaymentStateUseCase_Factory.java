/*
 * Supplies PaymentStateUseCase objects for Dagger, each built around one PaymentRepository drawn
 * from the held provider.
 */
package com.cysalor.engage.modules.payment.domain.interactor;

import com.cysalor.engage.modules.payment.domain.repository.PaymentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentStateUseCase_Factory implements Factory<PaymentStateUseCase> {
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  public PaymentStateUseCase_Factory(Provider<PaymentRepository> paymentRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public PaymentStateUseCase get() {
    // The provider is queried on every call, so any sharing of the repository is decided where the
    // provider comes from, while the use case itself is new each time.
    return newInstance(paymentRepositoryProvider.get());
  }

  public static PaymentStateUseCase_Factory create(
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new PaymentStateUseCase_Factory(paymentRepositoryProvider);
  }

  public static PaymentStateUseCase newInstance(PaymentRepository paymentRepository) {
    return new PaymentStateUseCase(paymentRepository);
  }
}

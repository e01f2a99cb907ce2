/*
 * Builds CheckPaymentStateUseCase objects for Dagger from a PaymentStateUseCase provider and a
 * UserRepository provider. get() draws one value from each and hands both to newInstance, which
 * calls the constructor directly. create() only wraps the two providers, and nothing is resolved
 * until get() runs.
 */
package com.cysalor.engage.modules.payment.domain.interactor;

import com.cysalor.engage.modules.usermanagement.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckPaymentStateUseCase_Factory implements Factory<CheckPaymentStateUseCase> {
  private final Provider<PaymentStateUseCase> paymentStateUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public CheckPaymentStateUseCase_Factory(
      Provider<PaymentStateUseCase> paymentStateUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.paymentStateUseCaseProvider = paymentStateUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public CheckPaymentStateUseCase get() {
    // Each call builds a new use case. Whether the two dependencies are shared across calls
    // depends on the providers that were passed in, not on this class.
    return newInstance(paymentStateUseCaseProvider.get(), userRepositoryProvider.get());
  }

  public static CheckPaymentStateUseCase_Factory create(
      Provider<PaymentStateUseCase> paymentStateUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new CheckPaymentStateUseCase_Factory(paymentStateUseCaseProvider, userRepositoryProvider);
  }

  public static CheckPaymentStateUseCase newInstance(PaymentStateUseCase paymentStateUseCase,
      UserRepository userRepository) {
    return new CheckPaymentStateUseCase(paymentStateUseCase, userRepository);
  }
}

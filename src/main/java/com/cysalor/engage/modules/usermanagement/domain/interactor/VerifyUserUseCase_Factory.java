/*
 * Builds VerifyUserUseCase objects, pairing an AuthenticationRepository with a PaymentStateUseCase
 * from the payment module. get() reads one value from each provider and passes them to
 * newInstance, which calls the VerifyUserUseCase constructor. create() wraps the two providers in
 * a new factory.
 */
package com.cysalor.engage.modules.usermanagement.domain.interactor;

import com.cysalor.engage.modules.payment.domain.interactor.PaymentStateUseCase;
import com.cysalor.engage.modules.usermanagement.domain.repository.AuthenticationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyUserUseCase_Factory implements Factory<VerifyUserUseCase> {
  private final Provider<AuthenticationRepository> authRepoProvider;

  /**
   * This type comes from the payment module's interactor package, so building this use case also
   * needs that module's PaymentStateUseCase binding.
   */
  private final Provider<PaymentStateUseCase> paymentStateUseCaseProvider;

  public VerifyUserUseCase_Factory(Provider<AuthenticationRepository> authRepoProvider,
      Provider<PaymentStateUseCase> paymentStateUseCaseProvider) {
    this.authRepoProvider = authRepoProvider;
    this.paymentStateUseCaseProvider = paymentStateUseCaseProvider;
  }

  @Override
  public VerifyUserUseCase get() {
    return newInstance(authRepoProvider.get(), paymentStateUseCaseProvider.get());
  }

  public static VerifyUserUseCase_Factory create(Provider<AuthenticationRepository> authRepoProvider,
      Provider<PaymentStateUseCase> paymentStateUseCaseProvider) {
    return new VerifyUserUseCase_Factory(authRepoProvider, paymentStateUseCaseProvider);
  }

  public static VerifyUserUseCase newInstance(AuthenticationRepository authRepo,
      PaymentStateUseCase paymentStateUseCase) {
    return new VerifyUserUseCase(authRepo, paymentStateUseCase);
  }
}

/*
 * Builds JoinSessionUseCase from a CheckPaymentStateUseCase, imported from the payment module, and
 * a SessionsRepository. Each is obtained from its own Provider. create and the constructor keep
 * the two providers without calling them.
 */
package com.cysalor.engage.modules.session.details.domain.interactor;

import com.cysalor.engage.modules.payment.domain.interactor.CheckPaymentStateUseCase;
import com.cysalor.engage.modules.session.details.domain.repository.SessionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JoinSessionUseCase_Factory implements Factory<JoinSessionUseCase> {
  private final Provider<CheckPaymentStateUseCase> checkPaymentStateUseCaseProvider;

  private final Provider<SessionsRepository> repositoryProvider;

  public JoinSessionUseCase_Factory(Provider<CheckPaymentStateUseCase> checkPaymentStateUseCaseProvider,
      Provider<SessionsRepository> repositoryProvider) {
    this.checkPaymentStateUseCaseProvider = checkPaymentStateUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public JoinSessionUseCase get() {
    // The payment use case is resolved before the repository, matching the constructor order. Each
    // call yields a new JoinSessionUseCase.
    return newInstance(checkPaymentStateUseCaseProvider.get(), repositoryProvider.get());
  }

  public static JoinSessionUseCase_Factory create(
      Provider<CheckPaymentStateUseCase> checkPaymentStateUseCaseProvider,
      Provider<SessionsRepository> repositoryProvider) {
    return new JoinSessionUseCase_Factory(checkPaymentStateUseCaseProvider, repositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies, with no providers
   * involved.
   */
  public static JoinSessionUseCase newInstance(CheckPaymentStateUseCase checkPaymentStateUseCase,
      SessionsRepository repository) {
    return new JoinSessionUseCase(checkPaymentStateUseCase, repository);
  }
}

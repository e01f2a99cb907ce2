/*
 * Creates GetSessionListUseCase objects from a payment-state use case and a session-list
 * repository, both obtained through providers. The stored providers are read only inside get(),
 * which passes their current values to newInstance. The repository is requested by its
 * SessionListRepository interface, so the use case receives whichever implementation the graph
 * binds to that type.
 */
package com.cysalor.engage.modules.session.list.domain.interactor;

import com.cysalor.engage.modules.payment.domain.interactor.CheckPaymentStateUseCase;
import com.cysalor.engage.modules.session.list.domain.repository.SessionListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSessionListUseCase_Factory implements Factory<GetSessionListUseCase> {
  private final Provider<CheckPaymentStateUseCase> checkPaymentStateUseCaseProvider;

  private final Provider<SessionListRepository> repositoryProvider;

  public GetSessionListUseCase_Factory(
      Provider<CheckPaymentStateUseCase> checkPaymentStateUseCaseProvider,
      Provider<SessionListRepository> repositoryProvider) {
    this.checkPaymentStateUseCaseProvider = checkPaymentStateUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSessionListUseCase get() {
    // The payment checker goes before the repository, the order that newInstance and the use
    // case's constructor expect. A new use case is built on each call.
    return newInstance(checkPaymentStateUseCaseProvider.get(), repositoryProvider.get());
  }

  public static GetSessionListUseCase_Factory create(
      Provider<CheckPaymentStateUseCase> checkPaymentStateUseCaseProvider,
      Provider<SessionListRepository> repositoryProvider) {
    return new GetSessionListUseCase_Factory(checkPaymentStateUseCaseProvider, repositoryProvider);
  }

  public static GetSessionListUseCase newInstance(
      CheckPaymentStateUseCase checkPaymentStateUseCase, SessionListRepository repository) {
    return new GetSessionListUseCase(checkPaymentStateUseCase, repository);
  }
}

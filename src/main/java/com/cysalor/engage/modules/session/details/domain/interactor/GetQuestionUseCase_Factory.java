/*
 * Builds GetQuestionUseCase from a SessionsRepository obtained through a Provider. The repository
 * arrives as the interface type, so the implementation is chosen by the binding.
 */
package com.cysalor.engage.modules.session.details.domain.interactor;

import com.cysalor.engage.modules.session.details.domain.repository.SessionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetQuestionUseCase_Factory implements Factory<GetQuestionUseCase> {
  private final Provider<SessionsRepository> repositoryProvider;

  public GetQuestionUseCase_Factory(Provider<SessionsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetQuestionUseCase get() {
    // Each call resolves the repository provider and returns a new use case; the factory keeps no
    // instance.
    return newInstance(repositoryProvider.get());
  }

  public static GetQuestionUseCase_Factory create(Provider<SessionsRepository> repositoryProvider) {
    return new GetQuestionUseCase_Factory(repositoryProvider);
  }

  public static GetQuestionUseCase newInstance(SessionsRepository repository) {
    return new GetQuestionUseCase(repository);
  }
}

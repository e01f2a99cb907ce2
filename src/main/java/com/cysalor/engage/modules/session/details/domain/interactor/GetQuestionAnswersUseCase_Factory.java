/*
 * Builds GetQuestionAnswersUseCase around a SessionsRepository taken from a Provider. The
 * repository is typed by its interface, so whichever implementation the provider returns is
 * injected.
 */
package com.cysalor.engage.modules.session.details.domain.interactor;

import com.cysalor.engage.modules.session.details.domain.repository.SessionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetQuestionAnswersUseCase_Factory implements Factory<GetQuestionAnswersUseCase> {
  private final Provider<SessionsRepository> repositoryProvider;

  public GetQuestionAnswersUseCase_Factory(Provider<SessionsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetQuestionAnswersUseCase get() {
    // Gives a new use case per call. The repository is whatever the provider returns at that
    // moment.
    return newInstance(repositoryProvider.get());
  }

  public static GetQuestionAnswersUseCase_Factory create(
      Provider<SessionsRepository> repositoryProvider) {
    return new GetQuestionAnswersUseCase_Factory(repositoryProvider);
  }

  public static GetQuestionAnswersUseCase newInstance(SessionsRepository repository) {
    return new GetQuestionAnswersUseCase(repository);
  }
}

/*
 * Supplies GetQuestionsIdsUseCase objects, each built around a SessionsRepository pulled from a
 * Provider. Which repository implementation is used depends on that provider.
 */
package com.cysalor.engage.modules.session.details.domain.interactor;

import com.cysalor.engage.modules.session.details.domain.repository.SessionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetQuestionsIdsUseCase_Factory implements Factory<GetQuestionsIdsUseCase> {
  private final Provider<SessionsRepository> repositoryProvider;

  public GetQuestionsIdsUseCase_Factory(Provider<SessionsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetQuestionsIdsUseCase get() {
    // The provider is resolved on each call and a fresh use case is built; the factory keeps
    // nothing between calls.
    return newInstance(repositoryProvider.get());
  }

  public static GetQuestionsIdsUseCase_Factory create(
      Provider<SessionsRepository> repositoryProvider) {
    return new GetQuestionsIdsUseCase_Factory(repositoryProvider);
  }

  public static GetQuestionsIdsUseCase newInstance(SessionsRepository repository) {
    return new GetQuestionsIdsUseCase(repository);
  }
}

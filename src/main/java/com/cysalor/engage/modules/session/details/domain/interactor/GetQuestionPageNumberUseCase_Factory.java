/*
 * Creates GetQuestionPageNumberUseCase objects, each holding a SessionsRepository resolved from a
 * Provider. The repository is typed by its interface, so the bound implementation decides which
 * one is used.
 */
package com.cysalor.engage.modules.session.details.domain.interactor;

import com.cysalor.engage.modules.session.details.domain.repository.SessionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetQuestionPageNumberUseCase_Factory implements Factory<GetQuestionPageNumberUseCase> {
  private final Provider<SessionsRepository> repositoryProvider;

  public GetQuestionPageNumberUseCase_Factory(Provider<SessionsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetQuestionPageNumberUseCase get() {
    // The provider is asked again on every call, and a separate use case is constructed around its
    // result.
    return newInstance(repositoryProvider.get());
  }

  public static GetQuestionPageNumberUseCase_Factory create(
      Provider<SessionsRepository> repositoryProvider) {
    return new GetQuestionPageNumberUseCase_Factory(repositoryProvider);
  }

  public static GetQuestionPageNumberUseCase newInstance(SessionsRepository repository) {
    return new GetQuestionPageNumberUseCase(repository);
  }
}

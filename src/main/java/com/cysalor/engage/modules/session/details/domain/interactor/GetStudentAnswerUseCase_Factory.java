/*
 * Builds GetStudentAnswerUseCase from a SessionsRepository supplied by a Provider. The repository
 * is typed by its interface, so the bound implementation is what the use case receives.
 */
package com.cysalor.engage.modules.session.details.domain.interactor;

import com.cysalor.engage.modules.session.details.domain.repository.SessionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStudentAnswerUseCase_Factory implements Factory<GetStudentAnswerUseCase> {
  private final Provider<SessionsRepository> repositoryProvider;

  public GetStudentAnswerUseCase_Factory(Provider<SessionsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetStudentAnswerUseCase get() {
    // A new use case is constructed on each call around whatever repository the provider returns
    // then.
    return newInstance(repositoryProvider.get());
  }

  public static GetStudentAnswerUseCase_Factory create(
      Provider<SessionsRepository> repositoryProvider) {
    return new GetStudentAnswerUseCase_Factory(repositoryProvider);
  }

  public static GetStudentAnswerUseCase newInstance(SessionsRepository repository) {
    return new GetStudentAnswerUseCase(repository);
  }
}

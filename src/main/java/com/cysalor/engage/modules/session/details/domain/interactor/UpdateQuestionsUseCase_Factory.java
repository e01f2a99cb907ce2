/*
 * Builds UpdateQuestionsUseCase from the same single SessionsRepository dependency as
 * SaveQuestionsUseCase_Factory. get() resolves the provider and delegates to newInstance().
 */
package com.cysalor.engage.modules.session.details.domain.interactor;

import com.cysalor.engage.modules.session.details.domain.repository.SessionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateQuestionsUseCase_Factory implements Factory<UpdateQuestionsUseCase> {
  private final Provider<SessionsRepository> repositoryProvider;

  public UpdateQuestionsUseCase_Factory(Provider<SessionsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateQuestionsUseCase get() {
    // Each call constructs a new use case, because newInstance() always calls new; this factory
    // keeps no instance between calls.
    return newInstance(repositoryProvider.get());
  }

  public static UpdateQuestionsUseCase_Factory create(
      Provider<SessionsRepository> repositoryProvider) {
    return new UpdateQuestionsUseCase_Factory(repositoryProvider);
  }

  public static UpdateQuestionsUseCase newInstance(SessionsRepository repository) {
    return new UpdateQuestionsUseCase(repository);
  }
}

/*
 * Supplies SaveQuestionsUseCase to Dagger. Each get() pulls a SessionsRepository from the stored
 * provider and passes it to newInstance(), which can also be called directly with an existing
 * repository.
 */
package com.cysalor.engage.modules.session.details.domain.interactor;

import com.cysalor.engage.modules.session.details.domain.repository.SessionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveQuestionsUseCase_Factory implements Factory<SaveQuestionsUseCase> {
  private final Provider<SessionsRepository> repositoryProvider;

  public SaveQuestionsUseCase_Factory(Provider<SessionsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveQuestionsUseCase get() {
    // The repository is fetched on each call rather than in the constructor, so the provider is
    // first consulted only when a use case is requested.
    return newInstance(repositoryProvider.get());
  }

  public static SaveQuestionsUseCase_Factory create(
      Provider<SessionsRepository> repositoryProvider) {
    return new SaveQuestionsUseCase_Factory(repositoryProvider);
  }

  public static SaveQuestionsUseCase newInstance(SessionsRepository repository) {
    return new SaveQuestionsUseCase(repository);
  }
}

/*
 * Dagger factory for SubmitAnswerUseCase. Each get pulls a SessionsRepository from the provider
 * and builds a new use case through newInstance, so calls share no instance. newInstance also lets
 * callers build one from a repository they already hold.
 */
package com.cysalor.engage.modules.session.details.domain.interactor;

import com.cysalor.engage.modules.session.details.domain.repository.SessionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitAnswerUseCase_Factory implements Factory<SubmitAnswerUseCase> {
  private final Provider<SessionsRepository> repositoryProvider;

  public SubmitAnswerUseCase_Factory(Provider<SessionsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubmitAnswerUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SubmitAnswerUseCase_Factory create(Provider<SessionsRepository> repositoryProvider) {
    return new SubmitAnswerUseCase_Factory(repositoryProvider);
  }

  public static SubmitAnswerUseCase newInstance(SessionsRepository repository) {
    return new SubmitAnswerUseCase(repository);
  }
}

/*
 * Builds CreateUserPasswordUseCase objects. get() reads an AuthenticationRepository and a
 * SaveUserUseCase from the held providers and passes them to newInstance, which calls the use
 * case's constructor. create() and the public constructor both only store the providers, so
 * nothing is resolved until get() runs.
 */
package com.cysalor.engage.modules.usermanagement.domain.interactor;

import com.cysalor.engage.modules.usermanagement.domain.repository.AuthenticationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateUserPasswordUseCase_Factory implements Factory<CreateUserPasswordUseCase> {
  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  /**
   * The SaveUserUseCase is itself supplied by a provider, so each new use case gets whatever
   * instance that binding yields at the time of the call.
   */
  private final Provider<SaveUserUseCase> saveUserProvider;

  public CreateUserPasswordUseCase_Factory(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<SaveUserUseCase> saveUserProvider) {
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.saveUserProvider = saveUserProvider;
  }

  @Override
  public CreateUserPasswordUseCase get() {
    return newInstance(authenticationRepositoryProvider.get(), saveUserProvider.get());
  }

  public static CreateUserPasswordUseCase_Factory create(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<SaveUserUseCase> saveUserProvider) {
    return new CreateUserPasswordUseCase_Factory(authenticationRepositoryProvider, saveUserProvider);
  }

  public static CreateUserPasswordUseCase newInstance(
      AuthenticationRepository authenticationRepository, SaveUserUseCase saveUserUseCase) {
    return new CreateUserPasswordUseCase(authenticationRepository, saveUserUseCase);
  }
}

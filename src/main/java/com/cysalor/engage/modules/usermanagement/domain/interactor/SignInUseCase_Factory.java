/*
 * Builds SignInUseCase objects from an AuthenticationRepository provider and a SaveUserUseCase
 * provider. get() reads both, in constructor order, and hands them to newInstance, which calls the
 * SignInUseCase constructor.
 */
package com.cysalor.engage.modules.usermanagement.domain.interactor;

import com.cysalor.engage.modules.usermanagement.domain.repository.AuthenticationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInUseCase_Factory implements Factory<SignInUseCase> {
  private final Provider<AuthenticationRepository> authRepoProvider;

  private final Provider<SaveUserUseCase> saveUserProvider;

  public SignInUseCase_Factory(Provider<AuthenticationRepository> authRepoProvider,
      Provider<SaveUserUseCase> saveUserProvider) {
    this.authRepoProvider = authRepoProvider;
    this.saveUserProvider = saveUserProvider;
  }

  @Override
  public SignInUseCase get() {
    // Both providers are read on every call and no result is kept, so each call returns a new
    // SignInUseCase.
    return newInstance(authRepoProvider.get(), saveUserProvider.get());
  }

  public static SignInUseCase_Factory create(Provider<AuthenticationRepository> authRepoProvider,
      Provider<SaveUserUseCase> saveUserProvider) {
    return new SignInUseCase_Factory(authRepoProvider, saveUserProvider);
  }

  public static SignInUseCase newInstance(AuthenticationRepository authRepo,
      SaveUserUseCase saveUserUseCase) {
    return new SignInUseCase(authRepo, saveUserUseCase);
  }
}

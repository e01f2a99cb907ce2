/*
 * Dagger factory for IsUserLoggedInUseCase. Each get resolves a UserRepository through the
 * provider and passes it to newInstance, so every call returns a new use case. The provider is
 * only asked when get runs, not when create builds the factory.
 */
package com.cysalor.engage.modules.usermanagement.domain.interactor;

import com.cysalor.engage.modules.usermanagement.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsUserLoggedInUseCase_Factory implements Factory<IsUserLoggedInUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public IsUserLoggedInUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public IsUserLoggedInUseCase get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static IsUserLoggedInUseCase_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new IsUserLoggedInUseCase_Factory(userRepositoryProvider);
  }

  public static IsUserLoggedInUseCase newInstance(UserRepository userRepository) {
    return new IsUserLoggedInUseCase(userRepository);
  }
}

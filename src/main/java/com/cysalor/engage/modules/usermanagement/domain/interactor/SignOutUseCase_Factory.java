/*
 * Dagger factory for SignOutUseCase. Every get fetches a UserRepository from its provider and
 * returns a new use case made by newInstance. newInstance can also be called on its own with a
 * repository already at hand.
 */
package com.cysalor.engage.modules.usermanagement.domain.interactor;

import com.cysalor.engage.modules.usermanagement.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignOutUseCase_Factory implements Factory<SignOutUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public SignOutUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SignOutUseCase get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static SignOutUseCase_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new SignOutUseCase_Factory(userRepositoryProvider);
  }

  public static SignOutUseCase newInstance(UserRepository userRepository) {
    return new SignOutUseCase(userRepository);
  }
}

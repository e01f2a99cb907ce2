/*
 * Dagger factory for GetUserUseCase. On every get it takes a UserRepository from the provider and
 * builds a fresh use case with newInstance. The static newInstance builds one directly from a
 * repository the caller already has.
 */
package com.cysalor.engage.modules.usermanagement.domain.interactor;

import com.cysalor.engage.modules.usermanagement.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserUseCase_Factory implements Factory<GetUserUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public GetUserUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetUserUseCase get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static GetUserUseCase_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new GetUserUseCase_Factory(userRepositoryProvider);
  }

  public static GetUserUseCase newInstance(UserRepository userRepository) {
    return new GetUserUseCase(userRepository);
  }
}

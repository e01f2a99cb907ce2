/*
 * Dagger factory for SaveUserUseCase. get asks the provider for a UserRepository each time and
 * wraps it in a new use case through newInstance. create and the constructor only store the
 * provider, so nothing is resolved until get.
 */
package com.cysalor.engage.modules.usermanagement.domain.interactor;

import com.cysalor.engage.modules.usermanagement.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveUserUseCase_Factory implements Factory<SaveUserUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public SaveUserUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SaveUserUseCase get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static SaveUserUseCase_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new SaveUserUseCase_Factory(userRepositoryProvider);
  }

  public static SaveUserUseCase newInstance(UserRepository userRepository) {
    return new SaveUserUseCase(userRepository);
  }
}

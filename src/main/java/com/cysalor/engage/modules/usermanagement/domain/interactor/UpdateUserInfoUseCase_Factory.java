/*
 * Builds UpdateUserInfoUseCase objects from three providers: a UserRepository, a SaveUserUseCase
 * and a GetUserUseCase. get() reads all three in that order and passes them to newInstance, which
 * calls the UpdateUserInfoUseCase constructor. create() only stores the providers, so no
 * dependency is resolved before get() runs.
 */
package com.cysalor.engage.modules.usermanagement.domain.interactor;

import com.cysalor.engage.modules.usermanagement.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateUserInfoUseCase_Factory implements Factory<UpdateUserInfoUseCase> {
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<SaveUserUseCase> saveUserUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  public UpdateUserInfoUseCase_Factory(Provider<UserRepository> repositoryProvider,
      Provider<SaveUserUseCase> saveUserUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.saveUserUseCaseProvider = saveUserUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
  }

  @Override
  public UpdateUserInfoUseCase get() {
    // Arguments are evaluated left to right, so the repository is resolved first and the get-user
    // use case last. A provider that throws stops the remaining ones from being read.
    return newInstance(repositoryProvider.get(), saveUserUseCaseProvider.get(), getUserUseCaseProvider.get());
  }

  public static UpdateUserInfoUseCase_Factory create(Provider<UserRepository> repositoryProvider,
      Provider<SaveUserUseCase> saveUserUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    return new UpdateUserInfoUseCase_Factory(repositoryProvider, saveUserUseCaseProvider, getUserUseCaseProvider);
  }

  public static UpdateUserInfoUseCase newInstance(UserRepository repository,
      SaveUserUseCase saveUserUseCase, GetUserUseCase getUserUseCase) {
    return new UpdateUserInfoUseCase(repository, saveUserUseCase, getUserUseCase);
  }
}

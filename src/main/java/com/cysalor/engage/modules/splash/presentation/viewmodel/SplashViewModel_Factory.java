/*
 * Builds SplashViewModel objects from a background ThreadExecutor, a PostExecutionThread and two
 * user-management use cases: one checks whether a user is logged in and one updates user
 * information. The providers are kept as given and read only inside get(), which passes their
 * values to newInstance. A fresh view model is created for every request, and no dependency is
 * resolved merely by creating this factory.
 */
package com.cysalor.engage.modules.splash.presentation.viewmodel;

import com.cysalor.engage.core.data.executors.PostExecutionThread;
import com.cysalor.engage.core.data.executors.ThreadExecutor;
import com.cysalor.engage.modules.usermanagement.domain.interactor.IsUserLoggedInUseCase;
import com.cysalor.engage.modules.usermanagement.domain.interactor.UpdateUserInfoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutorProvider;

  /**
   * Supplies the IsUserLoggedInUseCase, which is passed third to the view model.
   */
  private final Provider<IsUserLoggedInUseCase> isLoggedInUseCaseProvider;

  private final Provider<UpdateUserInfoUseCase> updateUserInfoUseCaseProvider;

  public SplashViewModel_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider,
      Provider<IsUserLoggedInUseCase> isLoggedInUseCaseProvider,
      Provider<UpdateUserInfoUseCase> updateUserInfoUseCaseProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutorProvider = postExecutorProvider;
    this.isLoggedInUseCaseProvider = isLoggedInUseCaseProvider;
    this.updateUserInfoUseCaseProvider = updateUserInfoUseCaseProvider;
  }

  @Override
  public SplashViewModel get() {
    // The providers are evaluated left to right in constructor order, so one that throws stops
    // construction before any view model exists.
    return newInstance(threadExecutorProvider.get(), postExecutorProvider.get(), isLoggedInUseCaseProvider.get(), updateUserInfoUseCaseProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider,
      Provider<IsUserLoggedInUseCase> isLoggedInUseCaseProvider,
      Provider<UpdateUserInfoUseCase> updateUserInfoUseCaseProvider) {
    return new SplashViewModel_Factory(threadExecutorProvider, postExecutorProvider, isLoggedInUseCaseProvider, updateUserInfoUseCaseProvider);
  }

  /**
   * Callers that already hold concrete dependencies can build a view model here directly, without
   * providers.
   */
  public static SplashViewModel newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutor, IsUserLoggedInUseCase isUserLoggedInUseCase,
      UpdateUserInfoUseCase updateUserInfoUseCase) {
    return new SplashViewModel(threadExecutor, postExecutor, isUserLoggedInUseCase, updateUserInfoUseCase);
  }
}

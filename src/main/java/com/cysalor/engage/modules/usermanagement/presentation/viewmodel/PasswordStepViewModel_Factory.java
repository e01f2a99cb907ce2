/*
 * Creates PasswordStepViewModel objects from three stored providers: thread executor,
 * post-execution thread and SignInUseCase. get resolves the providers in that fixed order, then
 * hands the results to newInstance, which calls the view model constructor. Because newInstance
 * always uses new, each get returns a distinct view model. The lifetime of the executor, thread
 * and use case objects is decided by the providers supplied to create or the constructor.
 */
package com.cysalor.engage.modules.usermanagement.presentation.viewmodel;

import com.cysalor.engage.core.data.executors.PostExecutionThread;
import com.cysalor.engage.core.data.executors.ThreadExecutor;
import com.cysalor.engage.modules.usermanagement.domain.interactor.SignInUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasswordStepViewModel_Factory implements Factory<PasswordStepViewModel> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutorProvider;

  private final Provider<SignInUseCase> signInUseCaseProvider;

  public PasswordStepViewModel_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider,
      Provider<SignInUseCase> signInUseCaseProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutorProvider = postExecutorProvider;
    this.signInUseCaseProvider = signInUseCaseProvider;
  }

  @Override
  public PasswordStepViewModel get() {
    return newInstance(threadExecutorProvider.get(), postExecutorProvider.get(), signInUseCaseProvider.get());
  }

  public static PasswordStepViewModel_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider,
      Provider<SignInUseCase> signInUseCaseProvider) {
    return new PasswordStepViewModel_Factory(threadExecutorProvider, postExecutorProvider, signInUseCaseProvider);
  }

  /**
   * Builds the view model from dependencies already resolved, without touching any provider. The
   * parameters map one to one, in order, onto the PasswordStepViewModel constructor.
   */
  public static PasswordStepViewModel newInstance(ThreadExecutor tE, PostExecutionThread pE,
      SignInUseCase sIUC) {
    return new PasswordStepViewModel(tE, pE, sIUC);
  }
}

/*
 * Supplies SignOutViewModel instances from providers for a ThreadExecutor, a PostExecutionThread
 * and a SignOutUseCase. The constructor and create only store the providers. Work happens in get,
 * which reads each provider once and passes the three values to newInstance to build a fresh view
 * model. A new object is therefore made on every get call, while the dependencies inside it may or
 * may not be shared.
 */
package com.cysalor.engage.modules.usermanagement.presentation.viewmodel;

import com.cysalor.engage.core.data.executors.PostExecutionThread;
import com.cysalor.engage.core.data.executors.ThreadExecutor;
import com.cysalor.engage.modules.usermanagement.domain.interactor.SignOutUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignOutViewModel_Factory implements Factory<SignOutViewModel> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutorProvider;

  private final Provider<SignOutUseCase> signOutUseCaseProvider;

  public SignOutViewModel_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider,
      Provider<SignOutUseCase> signOutUseCaseProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutorProvider = postExecutorProvider;
    this.signOutUseCaseProvider = signOutUseCaseProvider;
  }

  @Override
  public SignOutViewModel get() {
    return newInstance(threadExecutorProvider.get(), postExecutorProvider.get(), signOutUseCaseProvider.get());
  }

  public static SignOutViewModel_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider,
      Provider<SignOutUseCase> signOutUseCaseProvider) {
    return new SignOutViewModel_Factory(threadExecutorProvider, postExecutorProvider, signOutUseCaseProvider);
  }

  /**
   * This is a direct constructor call for callers with ready dependencies. Their order must match
   * the SignOutViewModel constructor: executor, post-execution thread, then use case.
   */
  public static SignOutViewModel newInstance(ThreadExecutor tE, PostExecutionThread pE,
      SignOutUseCase sOUC) {
    return new SignOutViewModel(tE, pE, sOUC);
  }
}

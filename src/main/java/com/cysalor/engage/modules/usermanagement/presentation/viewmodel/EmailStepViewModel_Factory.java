/*
 * Produces EmailStepViewModel instances for injection. It keeps providers for a ThreadExecutor, a
 * PostExecutionThread and a VerifyUserUseCase. Every get call fetches one value from each provider
 * and forwards them to newInstance, which runs the view model constructor. So two get calls yield
 * two separate view model objects, even if the providers hand back shared dependencies. create is
 * a static alternative to calling the constructor.
 */
package com.cysalor.engage.modules.usermanagement.presentation.viewmodel;

import com.cysalor.engage.core.data.executors.PostExecutionThread;
import com.cysalor.engage.core.data.executors.ThreadExecutor;
import com.cysalor.engage.modules.usermanagement.domain.interactor.VerifyUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailStepViewModel_Factory implements Factory<EmailStepViewModel> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutorProvider;

  private final Provider<VerifyUserUseCase> verifyUserProvider;

  public EmailStepViewModel_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider,
      Provider<VerifyUserUseCase> verifyUserProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutorProvider = postExecutorProvider;
    this.verifyUserProvider = verifyUserProvider;
  }

  @Override
  public EmailStepViewModel get() {
    return newInstance(threadExecutorProvider.get(), postExecutorProvider.get(), verifyUserProvider.get());
  }

  public static EmailStepViewModel_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider,
      Provider<VerifyUserUseCase> verifyUserProvider) {
    return new EmailStepViewModel_Factory(threadExecutorProvider, postExecutorProvider, verifyUserProvider);
  }

  /**
   * This is a static constructor call with no provider lookup. Tests or other factories can use it
   * to build the view model from dependencies they already hold, in executor, thread, use case
   * order.
   */
  public static EmailStepViewModel newInstance(ThreadExecutor tE, PostExecutionThread pE,
      VerifyUserUseCase vU) {
    return new EmailStepViewModel(tE, pE, vU);
  }
}

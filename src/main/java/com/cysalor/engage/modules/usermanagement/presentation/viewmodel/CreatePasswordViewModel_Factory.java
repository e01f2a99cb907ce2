/*
 * Builds CreatePasswordViewModel objects from three providers: a ThreadExecutor, a
 * PostExecutionThread and a CreateUserPasswordUseCase. create wraps the providers in a factory.
 * get asks each provider for a value in that order and passes them to newInstance, which calls the
 * view model constructor with the same argument order. Each get call therefore constructs a new
 * view model object, and whether its dependencies are shared depends on the providers.
 */
package com.cysalor.engage.modules.usermanagement.presentation.viewmodel;

import com.cysalor.engage.core.data.executors.PostExecutionThread;
import com.cysalor.engage.core.data.executors.ThreadExecutor;
import com.cysalor.engage.modules.usermanagement.domain.interactor.CreateUserPasswordUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreatePasswordViewModel_Factory implements Factory<CreatePasswordViewModel> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutorProvider;

  private final Provider<CreateUserPasswordUseCase> createUserPasswordProvider;

  public CreatePasswordViewModel_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider,
      Provider<CreateUserPasswordUseCase> createUserPasswordProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutorProvider = postExecutorProvider;
    this.createUserPasswordProvider = createUserPasswordProvider;
  }

  @Override
  public CreatePasswordViewModel get() {
    return newInstance(threadExecutorProvider.get(), postExecutorProvider.get(), createUserPasswordProvider.get());
  }

  public static CreatePasswordViewModel_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider,
      Provider<CreateUserPasswordUseCase> createUserPasswordProvider) {
    return new CreatePasswordViewModel_Factory(threadExecutorProvider, postExecutorProvider, createUserPasswordProvider);
  }

  /**
   * This constructs the view model straight from ready dependencies, for callers that do not go
   * through the providers. Arguments must stay in the constructor's order: executor,
   * post-execution thread, then use case.
   */
  public static CreatePasswordViewModel newInstance(ThreadExecutor tE, PostExecutionThread pE,
      CreateUserPasswordUseCase cUP) {
    return new CreatePasswordViewModel(tE, pE, cUP);
  }
}

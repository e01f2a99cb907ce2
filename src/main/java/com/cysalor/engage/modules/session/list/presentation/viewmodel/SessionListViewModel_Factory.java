/*
 * Produces SessionListViewModel objects from four providers: a background ThreadExecutor, a
 * PostExecutionThread, the use case that fetches the current user and the use case that loads the
 * session list. Nothing is resolved until get(). Each call reads every provider once and passes
 * the results to newInstance in constructor order, so every get() yields a distinct view model
 * built from whatever the providers return at that moment.
 */
package com.cysalor.engage.modules.session.list.presentation.viewmodel;

import com.cysalor.engage.core.data.executors.PostExecutionThread;
import com.cysalor.engage.core.data.executors.ThreadExecutor;
import com.cysalor.engage.modules.session.list.domain.interactor.GetSessionListUseCase;
import com.cysalor.engage.modules.usermanagement.domain.interactor.GetUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionListViewModel_Factory implements Factory<SessionListViewModel> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutorProvider;

  /**
   * Despite its name, this supplies the GetUserUseCase that newInstance takes as its third
   * argument.
   */
  private final Provider<GetUserUseCase> userDataUseCaseProvider;

  private final Provider<GetSessionListUseCase> sessionListUseCaseProvider;

  public SessionListViewModel_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider,
      Provider<GetUserUseCase> userDataUseCaseProvider,
      Provider<GetSessionListUseCase> sessionListUseCaseProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutorProvider = postExecutorProvider;
    this.userDataUseCaseProvider = userDataUseCaseProvider;
    this.sessionListUseCaseProvider = sessionListUseCaseProvider;
  }

  @Override
  public SessionListViewModel get() {
    // The providers are read left to right: executor, post-execution thread, user use case, then
    // session-list use case.
    return newInstance(threadExecutorProvider.get(), postExecutorProvider.get(), userDataUseCaseProvider.get(), sessionListUseCaseProvider.get());
  }

  public static SessionListViewModel_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider,
      Provider<GetUserUseCase> userDataUseCaseProvider,
      Provider<GetSessionListUseCase> sessionListUseCaseProvider) {
    return new SessionListViewModel_Factory(threadExecutorProvider, postExecutorProvider, userDataUseCaseProvider, sessionListUseCaseProvider);
  }

  /**
   * Both the two executor types and the two use cases must line up with SessionListViewModel's
   * constructor, so their parameter order matters.
   */
  public static SessionListViewModel newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutor, GetUserUseCase getUserUseCase,
      GetSessionListUseCase getSessionListUseCase) {
    return new SessionListViewModel(threadExecutor, postExecutor, getUserUseCase, getSessionListUseCase);
  }
}

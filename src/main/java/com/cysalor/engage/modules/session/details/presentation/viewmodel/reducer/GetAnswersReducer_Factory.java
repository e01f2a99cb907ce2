/*
 * Builds GetAnswersReducer objects from a GetQuestionAnswersUseCase plus the ThreadExecutor and
 * PostExecutionThread pair. Each get() resolves all three providers and forwards them, in order,
 * through newInstance() to the reducer's constructor.
 */
package com.cysalor.engage.modules.session.details.presentation.viewmodel.reducer;

import com.cysalor.engage.core.data.executors.PostExecutionThread;
import com.cysalor.engage.core.data.executors.ThreadExecutor;
import com.cysalor.engage.modules.session.details.domain.interactor.GetQuestionAnswersUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAnswersReducer_Factory implements Factory<GetAnswersReducer> {
  private final Provider<GetQuestionAnswersUseCase> getQuestionAnswersProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutorProvider;

  public GetAnswersReducer_Factory(
      Provider<GetQuestionAnswersUseCase> getQuestionAnswersProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider) {
    this.getQuestionAnswersProvider = getQuestionAnswersProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutorProvider = postExecutorProvider;
  }

  @Override
  public GetAnswersReducer get() {
    // The use case is resolved before the executors, because the reducer's constructor takes it
    // first. This is the reverse of SessionDetailsViewModel and JoinSessionReducer, where the
    // executors lead.
    return newInstance(
        getQuestionAnswersProvider.get(), threadExecutorProvider.get(), postExecutorProvider.get());
  }

  public static GetAnswersReducer_Factory create(
      Provider<GetQuestionAnswersUseCase> getQuestionAnswersProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider) {
    return new GetAnswersReducer_Factory(
        getQuestionAnswersProvider, threadExecutorProvider, postExecutorProvider);
  }

  /**
   * Direct construction path for callers that already hold all three dependencies, with no
   * provider involved.
   */
  public static GetAnswersReducer newInstance(
      GetQuestionAnswersUseCase getQuestionAnswersUseCase,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetAnswersReducer(
        getQuestionAnswersUseCase, threadExecutor, postExecutionThread);
  }
}

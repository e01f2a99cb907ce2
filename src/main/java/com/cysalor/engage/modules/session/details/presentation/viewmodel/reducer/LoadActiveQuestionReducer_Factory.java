/*
 * Creates LoadActiveQuestionReducer objects from a LoadQuestionUseCase, a GetStudentAnswerUseCase
 * and the executor pair. LoadQuestionUseCase is the type built by LoadQuestionUseCase_Factory,
 * which itself needs five providers. When the first provider here is backed by that factory,
 * resolving it builds the whole chain. get() forwards the four values through newInstance() to the
 * reducer's constructor.
 */
package com.cysalor.engage.modules.session.details.presentation.viewmodel.reducer;

import com.cysalor.engage.core.data.executors.PostExecutionThread;
import com.cysalor.engage.core.data.executors.ThreadExecutor;
import com.cysalor.engage.modules.session.details.domain.interactor.GetStudentAnswerUseCase;
import com.cysalor.engage.modules.session.details.domain.interactor.LoadQuestionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadActiveQuestionReducer_Factory
    implements Factory<LoadActiveQuestionReducer> {
  /**
   * Listed first because the reducer's constructor takes the load use case as its first parameter.
   */
  private final Provider<LoadQuestionUseCase> loadQuestionUseCaseProvider;

  private final Provider<GetStudentAnswerUseCase> getStudentAnswerUseCaseProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutorProvider;

  public LoadActiveQuestionReducer_Factory(
      Provider<LoadQuestionUseCase> loadQuestionUseCaseProvider,
      Provider<GetStudentAnswerUseCase> getStudentAnswerUseCaseProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider) {
    this.loadQuestionUseCaseProvider = loadQuestionUseCaseProvider;
    this.getStudentAnswerUseCaseProvider = getStudentAnswerUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutorProvider = postExecutorProvider;
  }

  @Override
  public LoadActiveQuestionReducer get() {
    // Use cases are resolved before the executors here, the reverse of JoinSessionReducer_Factory.
    // A provider that throws stops resolution, so the providers after it are never asked.
    return newInstance(
        loadQuestionUseCaseProvider.get(),
        getStudentAnswerUseCaseProvider.get(),
        threadExecutorProvider.get(),
        postExecutorProvider.get());
  }

  public static LoadActiveQuestionReducer_Factory create(
      Provider<LoadQuestionUseCase> loadQuestionUseCaseProvider,
      Provider<GetStudentAnswerUseCase> getStudentAnswerUseCaseProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider) {
    return new LoadActiveQuestionReducer_Factory(
        loadQuestionUseCaseProvider,
        getStudentAnswerUseCaseProvider,
        threadExecutorProvider,
        postExecutorProvider);
  }

  /**
   * Static entry point that skips providers. get() funnels through it, so there is one constructor
   * call to update if the reducer's parameters change.
   */
  public static LoadActiveQuestionReducer newInstance(
      LoadQuestionUseCase loadQuestionUseCase,
      GetStudentAnswerUseCase getStudentAnswerUseCase,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new LoadActiveQuestionReducer(
        loadQuestionUseCase,
        getStudentAnswerUseCase,
        threadExecutor,
        postExecutionThread);
  }
}

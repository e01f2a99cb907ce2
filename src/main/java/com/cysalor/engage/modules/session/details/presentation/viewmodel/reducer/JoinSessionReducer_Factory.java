/*
 * Provides JoinSessionReducer instances by combining the executor pair with three session use
 * cases: join, fetch one question, and fetch the session's questions. get() pulls one value from
 * each of the five providers and passes them through newInstance() to the reducer's constructor.
 * GetQuestionUseCase is also a dependency of LoadQuestionUseCase_Factory in this document, so both
 * object graphs draw on a provider of that type.
 */
package com.cysalor.engage.modules.session.details.presentation.viewmodel.reducer;

import com.cysalor.engage.core.data.executors.PostExecutionThread;
import com.cysalor.engage.core.data.executors.ThreadExecutor;
import com.cysalor.engage.modules.session.details.domain.interactor.GetQuestionUseCase;
import com.cysalor.engage.modules.session.details.domain.interactor.GetSessionQuestionsUseCase;
import com.cysalor.engage.modules.session.details.domain.interactor.JoinSessionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JoinSessionReducer_Factory implements Factory<JoinSessionReducer> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutorProvider;

  /**
   * The three use-case providers are stored next to the executors and are only resolved when get()
   * runs.
   */
  private final Provider<JoinSessionUseCase> joinSessionUseCaseProvider;

  private final Provider<GetQuestionUseCase> getQuestionUseCaseProvider;

  /**
   * Fills the fifth and last constructor parameter.
   */
  private final Provider<GetSessionQuestionsUseCase> sessionQuestionsUseCaseProvider;

  public JoinSessionReducer_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider,
      Provider<JoinSessionUseCase> joinSessionUseCaseProvider,
      Provider<GetQuestionUseCase> getQuestionUseCaseProvider,
      Provider<GetSessionQuestionsUseCase> sessionQuestionsUseCaseProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutorProvider = postExecutorProvider;
    this.joinSessionUseCaseProvider = joinSessionUseCaseProvider;
    this.getQuestionUseCaseProvider = getQuestionUseCaseProvider;
    this.sessionQuestionsUseCaseProvider = sessionQuestionsUseCaseProvider;
  }

  @Override
  public JoinSessionReducer get() {
    // Arguments are evaluated left to right, so the executors are resolved before any use case. If
    // a provider throws, no reducer is built and the later providers are skipped.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutorProvider.get(),
        joinSessionUseCaseProvider.get(),
        getQuestionUseCaseProvider.get(),
        sessionQuestionsUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, with parameters in the same order as the fields.
   */
  public static JoinSessionReducer_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider,
      Provider<JoinSessionUseCase> joinSessionUseCaseProvider,
      Provider<GetQuestionUseCase> getQuestionUseCaseProvider,
      Provider<GetSessionQuestionsUseCase> sessionQuestionsUseCaseProvider) {
    return new JoinSessionReducer_Factory(
        threadExecutorProvider,
        postExecutorProvider,
        joinSessionUseCaseProvider,
        getQuestionUseCaseProvider,
        sessionQuestionsUseCaseProvider);
  }

  /**
   * Here the executors come first and the use cases after, unlike GetAnswersReducer. The compiler
   * catches a mismatched order with get() only because all five parameter types differ.
   */
  public static JoinSessionReducer newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      JoinSessionUseCase joinSessionUseCase,
      GetQuestionUseCase getQuestionUseCase,
      GetSessionQuestionsUseCase getSessionQuestionsUseCase) {
    return new JoinSessionReducer(
        threadExecutor,
        postExecutionThread,
        joinSessionUseCase,
        getQuestionUseCase,
        getSessionQuestionsUseCase);
  }
}

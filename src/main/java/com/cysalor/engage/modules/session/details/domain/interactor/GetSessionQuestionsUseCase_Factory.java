/*
 * Composes GetSessionQuestionsUseCase from two use cases in this package, GetQuestionsUseCase and
 * SaveQuestionsUseCase, each taken from a Provider. Resolving the GetQuestionsUseCase provider may
 * in turn resolve its own six dependencies.
 */
package com.cysalor.engage.modules.session.details.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSessionQuestionsUseCase_Factory implements Factory<GetSessionQuestionsUseCase> {
  private final Provider<GetQuestionsUseCase> getQuestionsUseCaseProvider;

  private final Provider<SaveQuestionsUseCase> saveQuestionsUseCaseProvider;

  public GetSessionQuestionsUseCase_Factory(
      Provider<GetQuestionsUseCase> getQuestionsUseCaseProvider,
      Provider<SaveQuestionsUseCase> saveQuestionsUseCaseProvider) {
    this.getQuestionsUseCaseProvider = getQuestionsUseCaseProvider;
    this.saveQuestionsUseCaseProvider = saveQuestionsUseCaseProvider;
  }

  @Override
  public GetSessionQuestionsUseCase get() {
    // Resolves the GetQuestionsUseCase provider first and the SaveQuestionsUseCase provider
    // second, then builds a new use case on every call.
    return newInstance(getQuestionsUseCaseProvider.get(), saveQuestionsUseCaseProvider.get());
  }

  public static GetSessionQuestionsUseCase_Factory create(
      Provider<GetQuestionsUseCase> getQuestionsUseCaseProvider,
      Provider<SaveQuestionsUseCase> saveQuestionsUseCaseProvider) {
    return new GetSessionQuestionsUseCase_Factory(getQuestionsUseCaseProvider, saveQuestionsUseCaseProvider);
  }

  /**
   * Parameters follow the field order, GetQuestionsUseCase then SaveQuestionsUseCase, matching the
   * GetSessionQuestionsUseCase constructor.
   */
  public static GetSessionQuestionsUseCase newInstance(GetQuestionsUseCase getQuestionsUseCase,
      SaveQuestionsUseCase saveQuestionsUseCase) {
    return new GetSessionQuestionsUseCase(getQuestionsUseCase, saveQuestionsUseCase);
  }
}

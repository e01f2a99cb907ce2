/*
 * Builds LoadQuestionUseCase instances for Dagger from five Provider handles, one for each
 * constructor dependency. The constructor and create() only store the providers, and nothing is
 * resolved until get() runs. Each get() asks every provider for a value in turn. It then hands the
 * five results to newInstance(), which calls the LoadQuestionUseCase constructor in the same
 * positional order.
 */
package com.cysalor.engage.modules.session.details.domain.interactor;

import com.cysalor.engage.modules.question.domain.interactor.question.PracticeQuestionsPageUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so the graph can use it as a Provider<LoadQuestionUseCase>. Storing
 * providers instead of instances means dependencies are looked up only when a use case is
 * requested.
 */
public final class LoadQuestionUseCase_Factory implements Factory<LoadQuestionUseCase> {
  private final Provider<GetQuestionUseCase> getQuestionUseCaseProvider;

  private final Provider<GetQuestionsIdsUseCase> getQuestionsIdsUseCaseProvider;

  private final Provider<GetQuestionPageNumberUseCase> pageNumberUseCaseProvider;

  private final Provider<GetQuestionsUseCase> getQuestionsUseCaseProvider;

  /**
   * Supplies the PracticeQuestionsPageUseCase that becomes the fifth and last constructor
   * argument.
   */
  private final Provider<PracticeQuestionsPageUseCase> buildQuestionUseCaseProvider;

  public LoadQuestionUseCase_Factory(
      Provider<GetQuestionUseCase> getQuestionUseCaseProvider,
      Provider<GetQuestionsIdsUseCase> getQuestionsIdsUseCaseProvider,
      Provider<GetQuestionPageNumberUseCase> pageNumberUseCaseProvider,
      Provider<GetQuestionsUseCase> getQuestionsUseCaseProvider,
      Provider<PracticeQuestionsPageUseCase> buildQuestionUseCaseProvider) {
    this.getQuestionUseCaseProvider = getQuestionUseCaseProvider;
    this.getQuestionsIdsUseCaseProvider = getQuestionsIdsUseCaseProvider;
    this.pageNumberUseCaseProvider = pageNumberUseCaseProvider;
    this.getQuestionsUseCaseProvider = getQuestionsUseCaseProvider;
    this.buildQuestionUseCaseProvider = buildQuestionUseCaseProvider;
  }

  @Override
  public LoadQuestionUseCase get() {
    // Java evaluates these five get() calls left to right. If one provider throws, the providers
    // after it are never asked and no use case is built. A null provider passed to the constructor
    // shows up only here, as a NullPointerException.
    return newInstance(
        getQuestionUseCaseProvider.get(),
        getQuestionsIdsUseCaseProvider.get(),
        pageNumberUseCaseProvider.get(),
        getQuestionsUseCaseProvider.get(),
        buildQuestionUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, so callers can obtain the factory without using new.
   */
  public static LoadQuestionUseCase_Factory create(
      Provider<GetQuestionUseCase> getQuestionUseCaseProvider,
      Provider<GetQuestionsIdsUseCase> getQuestionsIdsUseCaseProvider,
      Provider<GetQuestionPageNumberUseCase> pageNumberUseCaseProvider,
      Provider<GetQuestionsUseCase> getQuestionsUseCaseProvider,
      Provider<PracticeQuestionsPageUseCase> buildQuestionUseCaseProvider) {
    return new LoadQuestionUseCase_Factory(
        getQuestionUseCaseProvider,
        getQuestionsIdsUseCaseProvider,
        pageNumberUseCaseProvider,
        getQuestionsUseCaseProvider,
        buildQuestionUseCaseProvider);
  }

  /**
   * Builds the use case directly from ready instances and bypasses the providers. Because get()
   * routes through here, there is one constructor call to keep in step with LoadQuestionUseCase's
   * parameters.
   */
  public static LoadQuestionUseCase newInstance(
      GetQuestionUseCase getQuestionUseCase,
      GetQuestionsIdsUseCase getQuestionsIdsUseCase,
      GetQuestionPageNumberUseCase getQuestionPageNumberUseCase,
      GetQuestionsUseCase getQuestionsUseCase,
      PracticeQuestionsPageUseCase practiceQuestionsPageUseCase) {
    return new LoadQuestionUseCase(
        getQuestionUseCase,
        getQuestionsIdsUseCase,
        getQuestionPageNumberUseCase,
        getQuestionsUseCase,
        practiceQuestionsPageUseCase);
  }
}

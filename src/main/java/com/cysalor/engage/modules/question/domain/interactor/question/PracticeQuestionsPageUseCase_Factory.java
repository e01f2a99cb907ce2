/*
 * Builds PracticeQuestionsPageUseCase objects through Dagger's Factory interface. It takes a
 * PracticeQuestionsPage from a stored Provider and passes it to the use case constructor.
 */
package com.cysalor.engage.modules.question.domain.interactor.question;

import com.cysalor.engage.modules.question.questionbuilding.questionspage.PracticeQuestionsPage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PracticeQuestionsPageUseCase_Factory implements Factory<PracticeQuestionsPageUseCase> {
  private final Provider<PracticeQuestionsPage> practiceQuestionsPageProvider;

  public PracticeQuestionsPageUseCase_Factory(
      Provider<PracticeQuestionsPage> practiceQuestionsPageProvider) {
    this.practiceQuestionsPageProvider = practiceQuestionsPageProvider;
  }

  @Override
  public PracticeQuestionsPageUseCase get() {
    // Each call asks the provider for a page and constructs a new use case. Whether pages are
    // shared therefore depends only on the provider given to create.
    return newInstance(practiceQuestionsPageProvider.get());
  }

  public static PracticeQuestionsPageUseCase_Factory create(
      Provider<PracticeQuestionsPage> practiceQuestionsPageProvider) {
    return new PracticeQuestionsPageUseCase_Factory(practiceQuestionsPageProvider);
  }

  /**
   * Lets a caller that already holds a page build the use case directly, without a Provider.
   */
  public static PracticeQuestionsPageUseCase newInstance(
      PracticeQuestionsPage practiceQuestionsPage) {
    return new PracticeQuestionsPageUseCase(practiceQuestionsPage);
  }
}

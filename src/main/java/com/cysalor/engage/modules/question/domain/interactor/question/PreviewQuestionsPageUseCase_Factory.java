/*
 * Supplies PreviewQuestionsPageUseCase instances through Dagger's Factory interface. The
 * PreviewQuestionsPage dependency is resolved from a Provider each time one is requested.
 */
package com.cysalor.engage.modules.question.domain.interactor.question;

import com.cysalor.engage.modules.question.questionbuilding.questionspage.PreviewQuestionsPage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreviewQuestionsPageUseCase_Factory implements Factory<PreviewQuestionsPageUseCase> {
  private final Provider<PreviewQuestionsPage> previewQuestionsPageProvider;

  public PreviewQuestionsPageUseCase_Factory(
      Provider<PreviewQuestionsPage> previewQuestionsPageProvider) {
    this.previewQuestionsPageProvider = previewQuestionsPageProvider;
  }

  @Override
  public PreviewQuestionsPageUseCase get() {
    // Nothing is cached here. Every call resolves the provider again and wraps whatever page it
    // returns in a new use case.
    return newInstance(previewQuestionsPageProvider.get());
  }

  public static PreviewQuestionsPageUseCase_Factory create(
      Provider<PreviewQuestionsPage> previewQuestionsPageProvider) {
    return new PreviewQuestionsPageUseCase_Factory(previewQuestionsPageProvider);
  }

  /**
   * Builds the use case from a page the caller already has, with no Provider involved.
   */
  public static PreviewQuestionsPageUseCase newInstance(PreviewQuestionsPage previewQuestionsPage) {
    return new PreviewQuestionsPageUseCase(previewQuestionsPage);
  }
}

/*
 * Produces SessionQuestionsPageUseCase objects via Dagger's Factory interface. Each use case is
 * built from a SessionQuestionsPage that a stored Provider supplies.
 */
package com.cysalor.engage.modules.question.domain.interactor.question;

import com.cysalor.engage.modules.question.questionbuilding.questionspage.SessionQuestionsPage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionQuestionsPageUseCase_Factory implements Factory<SessionQuestionsPageUseCase> {
  private final Provider<SessionQuestionsPage> sessionQuestionsPageProvider;

  public SessionQuestionsPageUseCase_Factory(
      Provider<SessionQuestionsPage> sessionQuestionsPageProvider) {
    this.sessionQuestionsPageProvider = sessionQuestionsPageProvider;
  }

  @Override
  public SessionQuestionsPageUseCase get() {
    // The provider is consulted on every call and a new use case results each time. Any reuse of
    // the page comes from the provider, not from this factory.
    return newInstance(sessionQuestionsPageProvider.get());
  }

  public static SessionQuestionsPageUseCase_Factory create(
      Provider<SessionQuestionsPage> sessionQuestionsPageProvider) {
    return new SessionQuestionsPageUseCase_Factory(sessionQuestionsPageProvider);
  }

  /**
   * Direct constructor path for callers that already hold a SessionQuestionsPage.
   */
  public static SessionQuestionsPageUseCase newInstance(
      SessionQuestionsPage sessionQuestionsPage) {
    return new SessionQuestionsPageUseCase(sessionQuestionsPage);
  }
}

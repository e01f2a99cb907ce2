/*
 * Returns a new SessionQuestionsPage from every get call. The single factory object lives in a
 * nested holder class.
 */
package com.cysalor.engage.modules.question.questionbuilding.questionspage;

import dagger.internal.Factory;

public final class SessionQuestionsPage_Factory implements Factory<SessionQuestionsPage> {
  @Override
  public SessionQuestionsPage get() {
    return newInstance();
  }

  public static SessionQuestionsPage_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SessionQuestionsPage newInstance() {
    return new SessionQuestionsPage();
  }

  /**
   * The JVM initializes this holder on first access from create, so the shared factory is built
   * lazily and once.
   */
  private static final class InstanceHolder {
    private static final SessionQuestionsPage_Factory INSTANCE = new SessionQuestionsPage_Factory();
  }
}

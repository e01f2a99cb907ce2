/*
 * Creates PracticeQuestionsPage objects, which need no dependencies. One factory object is shared
 * through a holder class, while each get call still returns a new page.
 */
package com.cysalor.engage.modules.question.questionbuilding.questionspage;

import dagger.internal.Factory;

public final class PracticeQuestionsPage_Factory implements Factory<PracticeQuestionsPage> {
  @Override
  public PracticeQuestionsPage get() {
    return newInstance();
  }

  public static PracticeQuestionsPage_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PracticeQuestionsPage newInstance() {
    return new PracticeQuestionsPage();
  }

  private static final class InstanceHolder {
    private static final PracticeQuestionsPage_Factory INSTANCE = new PracticeQuestionsPage_Factory();
  }
}

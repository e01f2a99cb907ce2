/*
 * Produces a new PreviewQuestionsPage on each get call. The page needs no dependencies, so create
 * hands out one shared factory kept in a nested class.
 */
package com.cysalor.engage.modules.question.questionbuilding.questionspage;

import dagger.internal.Factory;

public final class PreviewQuestionsPage_Factory implements Factory<PreviewQuestionsPage> {
  @Override
  public PreviewQuestionsPage get() {
    return newInstance();
  }

  public static PreviewQuestionsPage_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PreviewQuestionsPage newInstance() {
    return new PreviewQuestionsPage();
  }

  private static final class InstanceHolder {
    private static final PreviewQuestionsPage_Factory INSTANCE = new PreviewQuestionsPage_Factory();
  }
}

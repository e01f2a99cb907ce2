/*
 * Builds QuestionRepoImpl objects for Dagger from an Android Context provider. get() pulls a
 * Context each time and passes it to the constructor through newInstance.
 */
package com.cysalor.engage.modules.question.data.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionRepoImpl_Factory implements Factory<QuestionRepoImpl> {
  private final Provider<Context> contextProvider;

  public QuestionRepoImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public QuestionRepoImpl get() {
    return newInstance(contextProvider.get());
  }

  public static QuestionRepoImpl_Factory create(Provider<Context> contextProvider) {
    return new QuestionRepoImpl_Factory(contextProvider);
  }

  /**
   * Takes a Context directly, for callers that already hold one rather than a provider.
   */
  public static QuestionRepoImpl newInstance(Context context) {
    return new QuestionRepoImpl(context);
  }
}

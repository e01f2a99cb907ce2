/*
 * Supplies QuestionRepo for Dagger by calling provideQuestionRepo on a held QuestionModule
 * instance with a Context taken from the provider. The result comes from that module method rather
 * than a constructor, so the module method decides whether each get() yields a new repository.
 */
package com.cysalor.engage.modules.question.di;

import android.content.Context;

import com.cysalor.engage.modules.question.domain.repository.QuestionRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QuestionModule_ProvideQuestionRepoFactory implements Factory<QuestionRepo> {
  private final QuestionModule module;

  private final Provider<Context> contextProvider;

  public QuestionModule_ProvideQuestionRepoFactory(QuestionModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public QuestionRepo get() {
    return provideQuestionRepo(module, contextProvider.get());
  }

  public static QuestionModule_ProvideQuestionRepoFactory create(QuestionModule module,
      Provider<Context> contextProvider) {
    return new QuestionModule_ProvideQuestionRepoFactory(module, contextProvider);
  }

  public static QuestionRepo provideQuestionRepo(QuestionModule instance, Context context) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // this method never hands back a null QuestionRepo.
    return Preconditions.checkNotNullFromProvides(instance.provideQuestionRepo(context));
  }
}

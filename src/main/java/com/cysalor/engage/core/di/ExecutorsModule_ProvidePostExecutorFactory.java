/*
 * Supplies a PostExecutionThread from ExecutorsModule.providePostExecutor, which takes no inputs;
 * create() wraps the module, and get() delegates to the static helper.
 */
package com.cysalor.engage.core.di;

import com.cysalor.engage.core.data.executors.PostExecutionThread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExecutorsModule_ProvidePostExecutorFactory implements Factory<PostExecutionThread> {
  private final ExecutorsModule module;

  public ExecutorsModule_ProvidePostExecutorFactory(ExecutorsModule module) {
    this.module = module;
  }

  @Override
  public PostExecutionThread get() {
    return providePostExecutor(module);
  }

  public static ExecutorsModule_ProvidePostExecutorFactory create(ExecutorsModule module) {
    return new ExecutorsModule_ProvidePostExecutorFactory(module);
  }

  public static PostExecutionThread providePostExecutor(ExecutorsModule instance) {
    // Each get() calls the module method again since nothing is cached here, and a null result
    // raises an exception.
    return Preconditions.checkNotNullFromProvides(instance.providePostExecutor());
  }
}

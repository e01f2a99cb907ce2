/*
 * Supplies a ThreadExecutor by calling ExecutorsModule.provideReducerExecutor, which takes no
 * inputs; create() wraps the module, and get() delegates to the static helper.
 */
package com.cysalor.engage.core.di;

import com.cysalor.engage.core.data.executors.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExecutorsModule_ProvideReducerExecutorFactory implements Factory<ThreadExecutor> {
  private final ExecutorsModule module;

  public ExecutorsModule_ProvideReducerExecutorFactory(ExecutorsModule module) {
    this.module = module;
  }

  @Override
  public ThreadExecutor get() {
    return provideReducerExecutor(module);
  }

  public static ExecutorsModule_ProvideReducerExecutorFactory create(ExecutorsModule module) {
    return new ExecutorsModule_ProvideReducerExecutorFactory(module);
  }

  public static ThreadExecutor provideReducerExecutor(ExecutorsModule instance) {
    // Nothing is cached here, so each get() calls the module method again; a null result raises an
    // exception.
    return Preconditions.checkNotNullFromProvides(instance.provideReducerExecutor());
  }
}

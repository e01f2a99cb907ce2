/*
 * Supplies a ThreadExecutor from ExecutorsModule.provideExecutor, which takes no inputs; create()
 * wraps the module, and get() delegates to the static helper.
 */
package com.cysalor.engage.core.di;

import com.cysalor.engage.core.data.executors.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExecutorsModule_ProvideExecutorFactory implements Factory<ThreadExecutor> {
  private final ExecutorsModule module;

  public ExecutorsModule_ProvideExecutorFactory(ExecutorsModule module) {
    this.module = module;
  }

  @Override
  public ThreadExecutor get() {
    return provideExecutor(module);
  }

  public static ExecutorsModule_ProvideExecutorFactory create(ExecutorsModule module) {
    return new ExecutorsModule_ProvideExecutorFactory(module);
  }

  public static ThreadExecutor provideExecutor(ExecutorsModule instance) {
    // Each call reaches the module method anew, as nothing is cached here; null is rejected with
    // an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideExecutor());
  }
}

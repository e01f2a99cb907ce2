/*
 * Supplies FileManagerDS instances to Dagger. create stores a Context provider, and each get()
 * reads a Context from it and hands it to newInstance, which runs the FileManagerDS constructor.
 */
package com.cysalor.engage.core.file_manager.data.source;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FileManagerDS_Factory implements Factory<FileManagerDS> {
  private final Provider<Context> contextProvider;

  public FileManagerDS_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FileManagerDS get() {
    // A new FileManagerDS is built on every get(), because this factory keeps no cached instance.
    return newInstance(contextProvider.get());
  }

  public static FileManagerDS_Factory create(Provider<Context> contextProvider) {
    return new FileManagerDS_Factory(contextProvider);
  }

  public static FileManagerDS newInstance(Context context) {
    return new FileManagerDS(context);
  }
}

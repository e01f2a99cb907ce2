/*
 * Supplies the FileRepository interface by handing a FileRepositoryImp from an injected provider
 * to AppModule.provideFileRepository, which returns it as the interface type; create() wires the
 * module and provider once, and get() runs that path per request.
 */
package com.cysalor.engage.core.di;

import com.cysalor.engage.core.file_manager.data.repository.FileRepositoryImp;
import com.cysalor.engage.core.file_manager.domain.repository.FileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideFileRepositoryFactory implements Factory<FileRepository> {
  private final AppModule module;

  private final Provider<FileRepositoryImp> fileRepositoryProvider;

  public AppModule_ProvideFileRepositoryFactory(AppModule module,
      Provider<FileRepositoryImp> fileRepositoryProvider) {
    this.module = module;
    this.fileRepositoryProvider = fileRepositoryProvider;
  }

  @Override
  public FileRepository get() {
    // The implementation provider is queried on every get(), since this class holds no cached
    // result.
    return provideFileRepository(module, fileRepositoryProvider.get());
  }

  public static AppModule_ProvideFileRepositoryFactory create(AppModule module,
      Provider<FileRepositoryImp> fileRepositoryProvider) {
    return new AppModule_ProvideFileRepositoryFactory(module, fileRepositoryProvider);
  }

  public static FileRepository provideFileRepository(AppModule instance,
      FileRepositoryImp fileRepository) {
    // Fails with an exception if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFileRepository(fileRepository));
  }
}

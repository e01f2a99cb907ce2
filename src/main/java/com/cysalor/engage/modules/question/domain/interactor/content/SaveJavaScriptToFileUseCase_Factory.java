/*
 * Builds SaveJavaScriptToFileUseCase objects for Dagger from a FileRepository provider. create()
 * wraps the provider, and each get() then draws a repository and constructs a new use case through
 * newInstance. Any sharing of the repository is decided by the provider.
 */
package com.cysalor.engage.modules.question.domain.interactor.content;

import com.cysalor.engage.core.file_manager.domain.repository.FileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveJavaScriptToFileUseCase_Factory implements Factory<SaveJavaScriptToFileUseCase> {
  private final Provider<FileRepository> repositoryProvider;

  public SaveJavaScriptToFileUseCase_Factory(Provider<FileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveJavaScriptToFileUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SaveJavaScriptToFileUseCase_Factory create(
      Provider<FileRepository> repositoryProvider) {
    return new SaveJavaScriptToFileUseCase_Factory(repositoryProvider);
  }

  /**
   * Takes a FileRepository directly, for callers that hold one without a provider.
   */
  public static SaveJavaScriptToFileUseCase newInstance(FileRepository repository) {
    return new SaveJavaScriptToFileUseCase(repository);
  }
}

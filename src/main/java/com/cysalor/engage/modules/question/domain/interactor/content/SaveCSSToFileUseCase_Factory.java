/*
 * Supplies SaveCSSToFileUseCase objects for Dagger. Every get() pulls a FileRepository from the
 * stored provider and passes it through newInstance to the constructor, so each call returns a new
 * use case.
 */
package com.cysalor.engage.modules.question.domain.interactor.content;

import com.cysalor.engage.core.file_manager.domain.repository.FileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveCSSToFileUseCase_Factory implements Factory<SaveCSSToFileUseCase> {
  private final Provider<FileRepository> repositoryProvider;

  public SaveCSSToFileUseCase_Factory(Provider<FileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveCSSToFileUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SaveCSSToFileUseCase_Factory create(
      Provider<FileRepository> repositoryProvider) {
    return new SaveCSSToFileUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case straight from a FileRepository, bypassing the provider.
   */
  public static SaveCSSToFileUseCase newInstance(FileRepository repository) {
    return new SaveCSSToFileUseCase(repository);
  }
}

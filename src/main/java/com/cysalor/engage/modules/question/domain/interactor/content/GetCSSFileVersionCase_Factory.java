/*
 * Builds GetCSSFileVersionCase objects for Dagger from a FileRepository provider. Each get() asks
 * the provider for a repository and passes it to the constructor through newInstance, giving a new
 * use case on every call.
 */
package com.cysalor.engage.modules.question.domain.interactor.content;

import com.cysalor.engage.core.file_manager.domain.repository.FileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCSSFileVersionCase_Factory implements Factory<GetCSSFileVersionCase> {
  private final Provider<FileRepository> repositoryProvider;

  public GetCSSFileVersionCase_Factory(Provider<FileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCSSFileVersionCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetCSSFileVersionCase_Factory create(
      Provider<FileRepository> repositoryProvider) {
    return new GetCSSFileVersionCase_Factory(repositoryProvider);
  }

  /**
   * Lets callers supply a FileRepository directly, without going through a provider.
   */
  public static GetCSSFileVersionCase newInstance(FileRepository repository) {
    return new GetCSSFileVersionCase(repository);
  }
}

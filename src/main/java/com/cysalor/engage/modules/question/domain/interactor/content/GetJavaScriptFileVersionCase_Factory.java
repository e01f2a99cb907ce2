/*
 * Builds GetJavaScriptFileVersionCase objects for Dagger from a FileRepository provider. create()
 * only stores the provider, and each later get() draws a repository from it and constructs a new
 * use case through newInstance.
 */
package com.cysalor.engage.modules.question.domain.interactor.content;

import com.cysalor.engage.core.file_manager.domain.repository.FileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetJavaScriptFileVersionCase_Factory implements Factory<GetJavaScriptFileVersionCase> {
  private final Provider<FileRepository> repositoryProvider;

  public GetJavaScriptFileVersionCase_Factory(Provider<FileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetJavaScriptFileVersionCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetJavaScriptFileVersionCase_Factory create(
      Provider<FileRepository> repositoryProvider) {
    return new GetJavaScriptFileVersionCase_Factory(repositoryProvider);
  }

  /**
   * Static constructor path for callers that already hold a FileRepository instead of a provider.
   */
  public static GetJavaScriptFileVersionCase newInstance(FileRepository repository) {
    return new GetJavaScriptFileVersionCase(repository);
  }
}

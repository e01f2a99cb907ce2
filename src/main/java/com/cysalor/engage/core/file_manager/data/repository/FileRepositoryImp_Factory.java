/*
 * Builds FileRepositoryImp objects for Dagger from two providers, one for a FileManagerDS and one
 * for SharedPreferences. create stores the providers once. Each later get() pulls a value from
 * both providers and passes them to newInstance, which calls the FileRepositoryImp constructor
 * directly.
 */
package com.cysalor.engage.core.file_manager.data.repository;

import android.content.SharedPreferences;

import com.cysalor.engage.core.file_manager.data.source.FileManagerDS;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FileRepositoryImp_Factory implements Factory<FileRepositoryImp> {
  private final Provider<FileManagerDS> fileMangerDSProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public FileRepositoryImp_Factory(Provider<FileManagerDS> fileMangerDSProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.fileMangerDSProvider = fileMangerDSProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public FileRepositoryImp get() {
    // Both providers are queried on every call and this factory caches nothing. Whether
    // repositories share a data source or preferences object depends on what those providers
    // return.
    return newInstance(fileMangerDSProvider.get(), sharedPreferencesProvider.get());
  }

  public static FileRepositoryImp_Factory create(
      Provider<FileManagerDS> fileMangerDSProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new FileRepositoryImp_Factory(fileMangerDSProvider, sharedPreferencesProvider);
  }

  public static FileRepositoryImp newInstance(FileManagerDS fileMangerDS,
      SharedPreferences sharedPreferences) {
    return new FileRepositoryImp(fileMangerDS, sharedPreferences);
  }
}

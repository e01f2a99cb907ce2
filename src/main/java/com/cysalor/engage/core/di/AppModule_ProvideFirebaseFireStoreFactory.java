/*
 * Supplies FirebaseFirestore by calling AppModule.provideFirebaseFireStore, which needs no inputs;
 * create() wraps the module, and get() delegates to the static helper.
 */
package com.cysalor.engage.core.di;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideFirebaseFireStoreFactory implements Factory<FirebaseFirestore> {
  private final AppModule module;

  public AppModule_ProvideFirebaseFireStoreFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseFirestore get() {
    return provideFirebaseFireStore(module);
  }

  public static AppModule_ProvideFirebaseFireStoreFactory create(AppModule module) {
    return new AppModule_ProvideFirebaseFireStoreFactory(module);
  }

  public static FirebaseFirestore provideFirebaseFireStore(AppModule instance) {
    // No result is cached here, so each get() calls the module method again; a null return is
    // rejected with an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseFireStore());
  }
}

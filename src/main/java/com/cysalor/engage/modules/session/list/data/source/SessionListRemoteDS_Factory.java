/*
 * Supplies SessionListRemoteDS objects backed by a FirebaseFirestore handle taken from a provider.
 * The Firestore instance is fetched only when get() runs, and each call builds a new data source
 * around it.
 */
package com.cysalor.engage.modules.session.list.data.source;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionListRemoteDS_Factory implements Factory<SessionListRemoteDS> {
  private final Provider<FirebaseFirestore> firestoreProvider;

  public SessionListRemoteDS_Factory(Provider<FirebaseFirestore> firestoreProvider) {
    this.firestoreProvider = firestoreProvider;
  }

  @Override
  public SessionListRemoteDS get() {
    return newInstance(firestoreProvider.get());
  }

  public static SessionListRemoteDS_Factory create(Provider<FirebaseFirestore> firestoreProvider) {
    return new SessionListRemoteDS_Factory(firestoreProvider);
  }

  /**
   * Static path for callers that already hold a Firestore instance and do not need the provider.
   */
  public static SessionListRemoteDS newInstance(FirebaseFirestore firestore) {
    return new SessionListRemoteDS(firestore);
  }
}

/*
 * Wires SessionRemoteDS to four collaborators: an NANetwork, an NAAuthNetwork, a FirebaseFirestore
 * handle and a Gson instance. Each is supplied through a Provider. The constructor and create only
 * keep the providers. get resolves all four and builds a new data source each time.
 */
package com.cysalor.engage.modules.session.details.data.source.remote;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.Gson;
import com.cysalor.networkmanager.network.NAAuthNetwork;
import com.cysalor.networkmanager.network.NANetwork;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionRemoteDS_Factory implements Factory<SessionRemoteDS> {
  private final Provider<NANetwork> networkProvider;

  private final Provider<NAAuthNetwork> authScopeProvider;

  private final Provider<FirebaseFirestore> firestoreProvider;

  private final Provider<Gson> gsonProvider;

  public SessionRemoteDS_Factory(Provider<NANetwork> networkProvider,
      Provider<NAAuthNetwork> authScopeProvider, Provider<FirebaseFirestore> firestoreProvider,
      Provider<Gson> gsonProvider) {
    this.networkProvider = networkProvider;
    this.authScopeProvider = authScopeProvider;
    this.firestoreProvider = firestoreProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SessionRemoteDS get() {
    // All four providers are resolved on each call, in the order network, auth network, Firestore,
    // Gson. A new SessionRemoteDS is created from them. If any provider throws, no data source is
    // constructed.
    return newInstance(networkProvider.get(), authScopeProvider.get(), firestoreProvider.get(), gsonProvider.get());
  }

  public static SessionRemoteDS_Factory create(Provider<NANetwork> networkProvider,
      Provider<NAAuthNetwork> authScopeProvider, Provider<FirebaseFirestore> firestoreProvider,
      Provider<Gson> gsonProvider) {
    return new SessionRemoteDS_Factory(networkProvider, authScopeProvider, firestoreProvider, gsonProvider);
  }

  /**
   * Parameter order mirrors the SessionRemoteDS constructor. Callers holding the dependencies
   * directly can build one without providers.
   */
  public static SessionRemoteDS newInstance(NANetwork network, NAAuthNetwork authScope,
      FirebaseFirestore firestore, Gson gson) {
    return new SessionRemoteDS(network, authScope, firestore, gson);
  }
}

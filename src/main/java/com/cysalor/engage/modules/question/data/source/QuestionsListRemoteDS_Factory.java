/*
 * Builds QuestionsListRemoteDS objects for Dagger from five providers: NANetwork, NAAuthNetwork,
 * two String values and Gson. get() resolves all five in constructor order and passes them to
 * newInstance, which calls the constructor, so each call gives a new data source. create() only
 * stores the providers, and nothing is resolved until get() runs.
 */
package com.cysalor.engage.modules.question.data.source;

import com.google.gson.Gson;
import com.cysalor.networkmanager.network.NAAuthNetwork;
import com.cysalor.networkmanager.network.NANetwork;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionsListRemoteDS_Factory implements Factory<QuestionsListRemoteDS> {
  private final Provider<NANetwork> networkProvider;

  private final Provider<NAAuthNetwork> authScopeProvider;

  /**
   * countryCodeProvider and languageCodeProvider have the same type, Provider<String>, so the
   * compiler cannot catch them being swapped. Only their position in each constructor and method
   * signature here keeps them apart.
   */
  private final Provider<String> countryCodeProvider;

  private final Provider<String> languageCodeProvider;

  private final Provider<Gson> gsonProvider;

  public QuestionsListRemoteDS_Factory(Provider<NANetwork> networkProvider,
      Provider<NAAuthNetwork> authScopeProvider, Provider<String> countryCodeProvider,
      Provider<String> languageCodeProvider, Provider<Gson> gsonProvider) {
    this.networkProvider = networkProvider;
    this.authScopeProvider = authScopeProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.languageCodeProvider = languageCodeProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public QuestionsListRemoteDS get() {
    // Arguments are evaluated left to right, in the same order as the fields.
    return newInstance(networkProvider.get(), authScopeProvider.get(), countryCodeProvider.get(), languageCodeProvider.get(), gsonProvider.get());
  }

  public static QuestionsListRemoteDS_Factory create(Provider<NANetwork> networkProvider,
      Provider<NAAuthNetwork> authScopeProvider, Provider<String> countryCodeProvider,
      Provider<String> languageCodeProvider, Provider<Gson> gsonProvider) {
    return new QuestionsListRemoteDS_Factory(networkProvider, authScopeProvider, countryCodeProvider, languageCodeProvider, gsonProvider);
  }

  public static QuestionsListRemoteDS newInstance(NANetwork network, NAAuthNetwork authScope,
      String countryCode, String languageCode, Gson gson) {
    return new QuestionsListRemoteDS(network, authScope, countryCode, languageCode, gson);
  }
}

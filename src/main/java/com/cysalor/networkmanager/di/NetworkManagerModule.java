/*
 * Declares how the network layer's objects are built and shared. A TokenSharedPreference is made
 * from a Context and Gson and passed to both RetrofitNetwork and the local data source.
 * RetrofitNetwork in turn feeds the remote data source and NARetrofitNetworkImp, and the two data
 * sources feed the repository. Every binding is @Singleton, so within one component each type is
 * created once, and all their users share the same token store and RetrofitNetwork. Context and
 * Gson are not provided by this module, so the component must bind them through another module or
 * binding.
 */
package com.cysalor.networkmanager.di;

import android.content.Context;

import com.google.gson.Gson;
import com.cysalor.networkmanager.data.datasource.local.NetworkManagerLocalDataSource;
import com.cysalor.networkmanager.data.datasource.local.cache.TokenSharedPreference;
import com.cysalor.networkmanager.data.datasource.remote.NetworkManagerRemoteDataSource;
import com.cysalor.networkmanager.data.datasource.remote.network.retrofit.NARetrofitNetworkImp;
import com.cysalor.networkmanager.data.datasource.remote.network.retrofit.RetrofitNetwork;
import com.cysalor.networkmanager.data.repository.NetworkManagerRepositoryImpl;
import com.cysalor.networkmanager.domain.repository.NetworkManagerRepository;
import com.cysalor.networkmanager.network.NANetwork;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class NetworkManagerModule {

    /**
     * Binds the domain NetworkManagerRepository interface to NetworkManagerRepositoryImpl, built
     * from the local and remote data sources below.
     */
    @Provides
    @Singleton
    public NetworkManagerRepository provideNetworkManagerRepository(NetworkManagerLocalDataSource networkManagerLocalDataSource, NetworkManagerRemoteDataSource networkManagerRemoteDataSource) {
        return new NetworkManagerRepositoryImpl(networkManagerLocalDataSource, networkManagerRemoteDataSource);
    }

    @Provides
    @Singleton
    public TokenSharedPreference provideUserTokenSharedPreference(Context context, Gson gson) {
        return new TokenSharedPreference(context, gson);
    }

    @Provides
    @Singleton
    public RetrofitNetwork providesNaNetwork(TokenSharedPreference userTokenSharedPreference, Gson gson) {
        return new RetrofitNetwork(userTokenSharedPreference, gson);
    }

    @Singleton
    @Provides
    NANetwork providesNetworkManager(RetrofitNetwork naNetwork, Gson gson) {
        return new NARetrofitNetworkImp(naNetwork, gson);
    }

    @Provides
    @Singleton
    public NetworkManagerLocalDataSource provideNetworkManagerLocalDataSource(TokenSharedPreference userTokenSharedPreference) {
        return new NetworkManagerLocalDataSource(userTokenSharedPreference);
    }

    @Provides
    @Singleton
    public NetworkManagerRemoteDataSource provideNetworkManagerRemoteDataSource(RetrofitNetwork naNetwork, Gson gson) {
        return new NetworkManagerRemoteDataSource(naNetwork, gson);
    }


}

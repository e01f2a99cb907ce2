/*
 * Joins a local and a remote token source behind NetworkManagerRepository, mapping data-layer
 * TokenResponse objects to NATokenEntity on the way out and back on the way in. Reads go to one
 * source each; refreshToken chains remove, remote fetch and save into one Completable.
 */
package com.cysalor.networkmanager.data.repository;

import com.cysalor.networkmanager.data.datasource.local.NetworkManagerLocalDataSource;
import com.cysalor.networkmanager.data.datasource.remote.NetworkManagerRemoteDataSource;
import com.cysalor.networkmanager.data.di.scope.Local;
import com.cysalor.networkmanager.data.di.scope.Remote;
import com.cysalor.networkmanager.data.model.mapper.TokenMapper;
import com.cysalor.networkmanager.domain.entity.NATokenEntity;
import com.cysalor.networkmanager.domain.repository.NetworkManagerRepository;
import com.cysalor.networkmanager.network.NAAuthNetwork;

import io.reactivex.Completable;
import io.reactivex.Single;

import javax.inject.Inject;

/**
 * Network Manager Implementation
 */
public class NetworkManagerRepositoryImpl implements NetworkManagerRepository {

    private NetworkManagerLocalDataSource mNetworkManagerLocalDataSource;
    private NetworkManagerRemoteDataSource mNetworkManagerRemoteDataSource;

    /**
     * NetworkManagerRepositoryImpl constructor taking the local and remote token data sources
     *
     * @param networkManagerLocalDataSource  the local token data source
     * @param networkManagerRemoteDataSource the remote token data source
     */
    @Inject
    public NetworkManagerRepositoryImpl(@Local NetworkManagerLocalDataSource networkManagerLocalDataSource,
                                        @Remote NetworkManagerRemoteDataSource networkManagerRemoteDataSource) {
        mNetworkManagerLocalDataSource = networkManagerLocalDataSource;
        mNetworkManagerRemoteDataSource = networkManagerRemoteDataSource;
    }


    @Override
    public Single<NATokenEntity> getRemoteToken(NAAuthNetwork authNetwork) {
        // The scope is taken from the network, since the remote response carries none.
        return mNetworkManagerRemoteDataSource.getUserToken(authNetwork)
                .map(tokenResponse -> TokenMapper.map(authNetwork.scope(), tokenResponse));
    }

    @Override
    public Single<NATokenEntity> getLocalToken(String authScopeName) {
        // The entity is stamped with the scope asked for, so the read keeps its key.
        return mNetworkManagerLocalDataSource.getToken(authScopeName)
                .map(tokenEntity -> TokenMapper.map(authScopeName, tokenEntity));
    }

    @Override
    public Single<Boolean> saveToken(NATokenEntity tokenEntity) {
        // The entity's scope becomes the storage key; the stored value holds only token, type and
        // expiry.
        return mNetworkManagerLocalDataSource.saveToken(tokenEntity.getScope(), TokenMapper.map(tokenEntity));
    }

    @Override
    public Single<Boolean> removeToken(String authScopeName) {
        return mNetworkManagerLocalDataSource.removeToken(authScopeName);
    }

    @Override
    public Completable refreshToken(NAAuthNetwork authNetwork) {

        // Steps run in order: the old token is removed first, and if the fetch fails nothing is
        // saved, so the scope stays without a token and the Completable errors; the Boolean flags
        // from remove and save are ignored.
        return removeToken(authNetwork.scope())
                .flatMap(removedFlag -> getRemoteToken(authNetwork))
                .flatMap(this::saveToken)
                .ignoreElement();
    }

}

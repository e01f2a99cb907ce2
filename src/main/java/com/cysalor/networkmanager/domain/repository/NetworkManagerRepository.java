package com.cysalor.networkmanager.domain.repository;

import com.cysalor.networkmanager.domain.entity.NATokenEntity;
import com.cysalor.networkmanager.network.NAAuthNetwork;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Token access split between remote fetch and local storage keyed by a string.
 */
public interface NetworkManagerRepository {

    /**
     * Remote Token for special network
     */
    Single<NATokenEntity> getRemoteToken(NAAuthNetwork naAuthNetwork);

    /**
     * Local Token for special key
     */
    Single<NATokenEntity> getLocalToken(String key);

    /**
     * Remove a local token for special key
     */
    Single<Boolean> removeToken(String key);

    /**
     * Save a token to local storage
     */
    Single<Boolean> saveToken(NATokenEntity naTokenEntity);

    /**
     * Refresh the token for the given network
     */
    Completable refreshToken(NAAuthNetwork naAuthNetwork);
}

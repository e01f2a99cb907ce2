/*
 * Wraps the token store's synchronous save, read and remove calls in RxJava Singles, so each
 * storage operation runs only when its Single is subscribed and the result or a thrown exception
 * reaches the subscriber.
 */
package com.cysalor.networkmanager.data.datasource.local;

import com.cysalor.networkmanager.data.datasource.local.cache.TokenSharedPreference;
import com.cysalor.networkmanager.data.model.TokenResponse;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * @hide
 */


public class NetworkManagerLocalDataSource  {
    private TokenSharedPreference mUserTokenSharedPreference;

    @Inject
    public NetworkManagerLocalDataSource(TokenSharedPreference userTokenSharedPreference) {
        this.mUserTokenSharedPreference = userTokenSharedPreference;
    }


    /**
     * Emits true once the token has been handed to the store under the given scope key; an
     * exception thrown by the store arrives as an error instead.
     */
    public Single<Boolean> saveToken(String scope, TokenResponse tokenResponse) {
        return Single.create(emitter -> {
            mUserTokenSharedPreference.saveToken(scope, tokenResponse);
            emitter.onSuccess(true);
        });
    }


    public Single<TokenResponse> getToken(String scope) {
        return Single.create(emitter -> emitter.onSuccess(mUserTokenSharedPreference.getToken(scope)));
    }


    public Single<Boolean> removeToken(String scope) {
        return Single.create(emitter -> {
            mUserTokenSharedPreference.removeToken(scope);
            emitter.onSuccess(true);
        });
    }

}

/*
 * Fetches a user token over the network: each call builds a client and a TokenService, sends the
 * auth object's parameters, and turns the raw reply into a TokenResponse through TokenMapper using
 * the injected Gson.
 */
package com.cysalor.networkmanager.data.datasource.remote;

import com.google.gson.Gson;
import com.cysalor.networkmanager.data.datasource.remote.network.retrofit.RetrofitNetwork;
import com.cysalor.networkmanager.data.datasource.remote.network.retrofit.TokenService;
import com.cysalor.networkmanager.data.model.TokenResponse;
import com.cysalor.networkmanager.data.model.mapper.TokenMapper;
import com.cysalor.networkmanager.network.NAAuthNetwork;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * @hide
 */

public class NetworkManagerRemoteDataSource  {

    private RetrofitNetwork mNaNetwork;
    private Gson mGson;

    @Inject
    public NetworkManagerRemoteDataSource(
            RetrofitNetwork naNetwork,
            Gson gson
    ) {
        mNaNetwork = naNetwork;
        mGson = gson;
    }

     public Single<TokenResponse> getUserToken(NAAuthNetwork auth){
        // A new client and service are built on every call; nothing is reused between token
        // requests.
        return mNaNetwork.create(TokenService.class,mNaNetwork.buildClient())
                .executeWithRx(auth.params())
                .map(s -> TokenMapper.map(s, mGson));
    }
}

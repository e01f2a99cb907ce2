/*
 * Form-encoded POSTs to the token path with caller-supplied fields; the Call form is used
 * synchronously by the authenticator, the Single form needs an Rx adapter.
 */
package com.cysalor.networkmanager.data.datasource.remote.network.retrofit;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface TokenService {
    @FormUrlEncoded
    @POST("token")
    Call<String> execute(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("token")
    Single<String> executeWithRx(@FieldMap Map<String, String> params);
}

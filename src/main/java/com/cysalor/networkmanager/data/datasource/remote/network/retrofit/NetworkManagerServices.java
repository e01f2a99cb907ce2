/*
 * Declares the Retrofit endpoints NARetrofitNetworkImp calls: each method takes the full target
 * via @Url and headers via @HeaderMap, and they differ by HTTP verb, by how arguments are encoded
 * (query string, url-encoded fields, raw string body, multipart parts or a prebuilt body) and by
 * whether the reply body is returned as a String or discarded through Completable.
 */
package com.cysalor.networkmanager.data.datasource.remote.network.retrofit;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * @hide
 */
public interface NetworkManagerServices {

    @GET
    Single<String> executeGetWithMap(@Url String url, @HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> outputMap);

    @DELETE
    Completable executeDeleteWithMap(@Url String url, @HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> outputMap);

    @GET
    Completable executeNoResponseGetWithMap(@Url String url, @HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> outputMap);

    @FormUrlEncoded
    @POST
    Single<String> executePostWithMap(@Url String url, @HeaderMap Map<String, String> headers, @FieldMap Map<String, Object> fieldsMap);

    @PUT
    Single<String> executePUTWithBody(@Url String url, @HeaderMap Map<String, String> headers, @Body String body);

    @FormUrlEncoded
    @POST
    Completable executeNoResponsePostWithMap(@Url String url, @HeaderMap Map<String, String> headers, @FieldMap Map<String, Object> fieldsMap);

    @FormUrlEncoded
    @PUT
    Single<String> executePUTWithMap(@Url String url, @HeaderMap Map<String, String> headers, @FieldMap Map<String, Object> fieldsMap);

    @PATCH
    Completable executePatchWithBody(@Url String url, @HeaderMap Map<String, String> headers, @Body String body);

    @FormUrlEncoded
    @PATCH
    Completable executePatchWithMap(@Url String url, @HeaderMap Map<String, String> headers, @FieldMap Map<String, Object> fieldsMap);

    @POST
    Single<String> executePostWithBody(@Url String url, @HeaderMap Map<String, String> headers, @Body String body);

    @POST
    Completable executeNoResponsePostWithBody(@Url String url, @HeaderMap Map<String, String> headers, @Body String body);


    @Multipart
    @POST
    Single<String> uploadPost(@Url String url, @HeaderMap Map<String, String> headers, @PartMap Map<String, RequestBody> values, @Part MultipartBody.Part file);

    @Multipart
    @PUT
    Single<String> uploadPUT(@Url String url, @HeaderMap Map<String, String> headers, @PartMap Map<String, RequestBody> values, @Part MultipartBody.Part file);

    @PUT
    Completable uploadPut(@Url String url, @HeaderMap Map<String, String> headers, @Body RequestBody body);


    @POST
    Single<String> executePostWithFormData(@Url String url, @HeaderMap Map<String, String> headers,@Body RequestBody parts);
}

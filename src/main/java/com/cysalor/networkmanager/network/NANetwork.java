/*
 * Declares the operations that run a request described by an NANetworkBuilder. Plain calls either
 * emit one result wrapped in NAResultEntity or only complete. Uploads take a File and come in
 * three forms: no response body, a single response, or a Flowable of NAUploadEntity values that
 * can hold either progress or the finished response.
 */
package com.cysalor.networkmanager.network;

import com.cysalor.networkmanager.domain.entity.NAResultEntity;
import com.cysalor.networkmanager.domain.entity.NAUploadEntity;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.io.File;

public interface NANetwork {

    /**
     * T is inferred only from the call site, because nothing in the signature ties it to the
     * builder's response Type.
     */
    public <T> Single<NAResultEntity<T>> execute(NANetworkBuilder builder);

    public Completable executeWithNoResponse(NANetworkBuilder builder);


    /**
     * Upload with a Completable result, no response body
     */
    Completable uploadPut(NANetworkBuilder builder,
                                             File fileUpload,
                                             String mimeType);

    /**
     * Upload with response
     */
    public <T> Single<NAResultEntity<T>> upload(NANetworkBuilder builder,
                                                File fileUpload,
                                                String parameterName);

    /**
     * Upload with progress
     */
    public <T> Flowable<NAUploadEntity<T>> uploadWithProgress(NANetworkBuilder builder,
                                    File fileUpload,
                                    String parameterName);


}

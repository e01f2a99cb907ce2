/*
 * Carries out NANetwork requests through Retrofit: every call builds an OkHttpClient from the
 * NANetworkBuilder's timeouts and auth, creates a NetworkManagerServices proxy on it, and picks
 * the service method from the builder's HTTP method and whether it holds a raw body or a parameter
 * map. Replies come back as strings and are parsed by mapToNAResponse into the builder's response
 * type, then wrapped in NAResultEntity or NAUploadEntity. Uploads send multipart parts built by
 * filePart, optionally reporting percent progress through a ProgressRequestBody, and use a client
 * that logs at BASIC rather than BODY level.
 */
package com.cysalor.networkmanager.data.datasource.remote.network.retrofit;

import android.util.ArrayMap;

import com.google.gson.Gson;
import com.cysalor.networkmanager.domain.entity.NAResultEntity;
import com.cysalor.networkmanager.domain.entity.NAUploadEntity;
import com.cysalor.networkmanager.domain.excepation.NAException;
import com.cysalor.networkmanager.network.NANetwork;
import com.cysalor.networkmanager.network.NANetworkBuilder;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.Single;

import java.io.File;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

public class NARetrofitNetworkImp implements NANetwork {
    private final RetrofitNetwork mNaNetwork;
    private final Gson gson;

    @Inject
    public NARetrofitNetworkImp(RetrofitNetwork naNetwork, Gson gson) {
        mNaNetwork = naNetwork;
        this.gson = gson;
    }

    @Override
    public <T> Flowable<NAUploadEntity<T>> uploadWithProgress(NANetworkBuilder networkBuilder, File file, String fileKey) {
        // The request runs synchronously inside the Flowable's subscribe callback via blockingGet,
        // so the upload occupies whatever thread subscribes; LATEST backpressure means a slow
        // consumer may miss intermediate progress values but still gets the newest.
        return Flowable.create(emitter -> {
                    try {

                        NetworkManagerServices services = mNaNetwork.create(getOkHttpClientWithoutLogging(networkBuilder));
                        String response;
                        if (networkBuilder.isPUT()) {
                            // Progress items are emitted by filePart's wrapper while blockingGet
                            // is sending the file, before the final response item below.
                            response = services.uploadPUT(networkBuilder.getUrl(), networkBuilder.getHeader(), mapToRequestBodyMap(networkBuilder.getParams()), filePart(file, fileKey, emitter)).blockingGet();

                        } else {
                            response = services.uploadPost(networkBuilder.getUrl(), networkBuilder.getHeader(), mapToRequestBodyMap(networkBuilder.getParams()), filePart(file, fileKey, emitter)).blockingGet();
                        }
                        // The last item carries the parsed response instead of a percentage,
                        // followed by completion.
                        emitter.onNext(new NAUploadEntity<>(mapToNAResponse(response, networkBuilder)));
                        emitter.onComplete();

                    } catch (Throwable e) {
                        // blockingGet can rethrow a failure wrapped in another exception; when the
                        // cause is an NAException the cause itself is reported, so subscribers see
                        // the typed error.
                        if (e.getCause() != null && e.getCause() instanceof NAException) {
                            emitter.onError(e.getCause());
                        } else {
                            emitter.onError(e);
                        }
                    }
                }, BackpressureStrategy.LATEST
        );
    }
    @Override
    public Completable uploadPut(NANetworkBuilder networkBuilder, File file, String mimeType) {
        // Sends the file itself as the raw PUT body, not as a multipart part, with its media type
        // taken from mimeType; no progress is reported since no emitter is passed.
        return mNaNetwork.create(getOkHttpClientWithoutLogging(networkBuilder)).uploadPut(networkBuilder.getUrl(), networkBuilder.getHeader(), putFilePart(file, mimeType,null));
    }

    @Override
    public <T> Single<NAResultEntity<T>> upload(NANetworkBuilder networkBuilder, File file, String fileKey) {
        // The client is built right away, but the request only goes out when the returned Single
        // is subscribed.
        NetworkManagerServices services = mNaNetwork.create(getOkHttpClientWithoutLogging(networkBuilder));
        if (networkBuilder.isPUT()) {
            return services.uploadPUT(networkBuilder.getUrl(), networkBuilder.getHeader(), mapToRequestBodyMap(networkBuilder.getParams()), filePart(file, fileKey,null))
                    .map(s -> new NAResultEntity<T>(mapToNAResponse(s, networkBuilder)));

        } else {
            return services.uploadPost(networkBuilder.getUrl(), networkBuilder.getHeader(), mapToRequestBodyMap(networkBuilder.getParams()), filePart(file, fileKey,null))
                    .map(s -> new NAResultEntity<T>(mapToNAResponse(s, networkBuilder)));
        }

    }

    private ArrayMap<String, RequestBody> mapToRequestBodyMap(Map<String, Object> map) {
        ArrayMap<String, RequestBody> requestBodyArrayMap = new ArrayMap<>();
        for (Map.Entry<String, Object> entry : map.entrySet())
            requestBodyArrayMap.put(entry.getKey(),
                    RequestBody.create(entry.getValue() + "", MediaType.parse("text/plain")));
        return requestBodyArrayMap;
    }

    /**
     * Builds one multipart/form-data body with a field per parameter, stringified the same way;
     * used by executePostForm.
     */
    private RequestBody mapToRequestBody(Map<String, Object> map) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            builder.addFormDataPart(entry.getKey(), entry.getValue() + "");
        }
        return builder.build();
    }


    /**
     * With no emitter the file is sent as is; with one it is wrapped so each progress callback
     * emits a percentage, e.g. 512 of 2048 bytes sent gives 25. The part is named fileKey and
     * carries the file's own name as its filename.
     */
    private <T> MultipartBody.Part filePart(File file, String fileKey, FlowableEmitter<NAUploadEntity<T>> emitter) {
        RequestBody mFile = emitter == null ? RequestBody.create(file, MediaType.parse("multipart/form-data")) :

                 new ProgressRequestBody(RequestBody.create(file, MediaType.parse("multipart/form-data")), (current, total) -> {
                    int progress = (int) (100 * current / total);
                    emitter.onNext(new NAUploadEntity<>(progress));
                });


        return MultipartBody.Part.createFormData(fileKey, file.getName(), mFile);
    }

    /**
     * Only the emitter-less branch uses mimeType; the progress branch labels the file
     * multipart/form-data, and uploadPut always takes the former.
     */
    private <T> RequestBody putFilePart(File file, String mimeType, FlowableEmitter<NAUploadEntity<T>> emitter) {
        return emitter == null ? RequestBody.create(file, MediaType.parse(mimeType)) :

                 new ProgressRequestBody(RequestBody.create(file, MediaType.parse("multipart/form-data")), (current, total) -> {
                    int progress = (int) (100 * current / total);
                    emitter.onNext(new NAUploadEntity<>(progress));
                });
    }

    @Override
    public <T> Single<NAResultEntity<T>> execute(NANetworkBuilder networkBuilder) {
        // Checks run in this order, so the first matching method wins; anything not GET, POST, PUT
        // or POST form is sent as PATCH, whose empty reply is replaced by an NAResultEntity
        // holding null.
        if (networkBuilder.isGET())
            return executeGet(networkBuilder);
        else if (networkBuilder.isPOST())
            return executePost(networkBuilder);
        else if (networkBuilder.isPUT())
            return executePUT(networkBuilder);
        else if (networkBuilder.isPOSTForm()) {
            return executePostForm(networkBuilder);
        } else {
            return executePatch(networkBuilder).andThen(Single.just(new NAResultEntity<>(null)));
        }
    }


    @Override
    public Completable executeWithNoResponse(NANetworkBuilder networkBuilder) {
        // These variants discard the reply body; GET, POST and DELETE have their own calls and
        // every other method falls through to PATCH.
        if (networkBuilder.isGET())
            return executeNoResponseGet(networkBuilder);
        else if (networkBuilder.isPOST())
            return executeNoResponsePost(networkBuilder);
        else if (networkBuilder.isDelete())
            return executeDelete(networkBuilder);
        else
          return   executePatch(networkBuilder);

    }

    private <T> Single<NAResultEntity<T>> executeGet(NANetworkBuilder networkBuilder) {
        return mNaNetwork.create(getOkHttpClient(networkBuilder))
                .executeGetWithMap(networkBuilder.getUrl(), networkBuilder.getHeader(), networkBuilder.getParams())
                .map(s -> new NAResultEntity<T>(mapToNAResponse(s, networkBuilder)));

    }
    private Completable executeDelete(NANetworkBuilder networkBuilder) {
        return mNaNetwork.create(getOkHttpClient(networkBuilder))
                .executeDeleteWithMap(networkBuilder.getUrl(), networkBuilder.getHeader(), networkBuilder.getParams());

    }

    private Completable executeNoResponseGet(NANetworkBuilder networkBuilder) {
        return mNaNetwork.create(getOkHttpClient(networkBuilder))
                .executeNoResponseGetWithMap(networkBuilder.getUrl(), networkBuilder.getHeader(), networkBuilder.getParams());

    }

    private <T> Single<NAResultEntity<T>> executePost(NANetworkBuilder networkBuilder) {
        // A non-null raw body takes precedence and is sent as the request body; otherwise the
        // params go out form-url-encoded, and the same rule applies to the PUT, PATCH and
        // no-response POST helpers.
        if (networkBuilder.getBody() != null)
            return mNaNetwork.create(getOkHttpClient(networkBuilder))
                    .executePostWithBody(networkBuilder.getUrl(), networkBuilder.getHeader(), networkBuilder.getBody())
                    .map(s -> new NAResultEntity<T>(mapToNAResponse(s, networkBuilder)));
        else
            return mNaNetwork.create(getOkHttpClient(networkBuilder))
                    .executePostWithMap(networkBuilder.getUrl(), networkBuilder.getHeader(), networkBuilder.getParams())
                    .map(s -> new NAResultEntity<T>(mapToNAResponse(s, networkBuilder)));
    }

    private <T> Single<NAResultEntity<T>> executePostForm(NANetworkBuilder networkBuilder) {

        // Ignores getBody() and always sends the params as one multipart form body rather than as
        // url-encoded fields.
        RequestBody body = mapToRequestBody(networkBuilder.getParams());
        return mNaNetwork.create(getOkHttpClient(networkBuilder))
                .executePostWithFormData(networkBuilder.getUrl(), networkBuilder.getHeader(), body)
                .map(s -> new NAResultEntity<T>(mapToNAResponse(s, networkBuilder)));

    }


    private Completable executeNoResponsePost(NANetworkBuilder networkBuilder) {
        if (networkBuilder.getBody() != null)

            return mNaNetwork.create(getOkHttpClient(networkBuilder))
                    .executeNoResponsePostWithBody(networkBuilder.getUrl(), networkBuilder.getHeader(), networkBuilder.getBody());
        else
            return mNaNetwork.create(getOkHttpClient(networkBuilder))
                    .executeNoResponsePostWithMap(networkBuilder.getUrl(), networkBuilder.getHeader(), networkBuilder.getParams());
    }

    private Completable executePatch(NANetworkBuilder networkBuilder) {
        if (networkBuilder.getBody() != null)
            return mNaNetwork.create(getOkHttpClient(networkBuilder))
                    .executePatchWithBody(networkBuilder.getUrl(), networkBuilder.getHeader(), networkBuilder.getBody());
        else
            return mNaNetwork.create(getOkHttpClient(networkBuilder))
                    .executePatchWithMap(networkBuilder.getUrl(), networkBuilder.getHeader(), networkBuilder.getParams());

    }

    private <T> Single<NAResultEntity<T>> executePUT(NANetworkBuilder networkBuilder) {
        if (networkBuilder.getBody() != null)
            return mNaNetwork.create(getOkHttpClient(networkBuilder))
                    .executePUTWithBody(networkBuilder.getUrl(), networkBuilder.getHeader(), networkBuilder.getBody())
                    .map(s -> new NAResultEntity<T>(mapToNAResponse(s, networkBuilder)));
        else
            return mNaNetwork.create(getOkHttpClient(networkBuilder))
                    .executePUTWithMap(networkBuilder.getUrl(), networkBuilder.getHeader(), networkBuilder.getParams())
                    .map(s -> new NAResultEntity<T>(mapToNAResponse(s, networkBuilder)));
    }


    /**
     * Parses the string with Gson into the builder's response type when one is set; otherwise the
     * raw string is cast unchecked, so callers that set no response type must use String as T or
     * hit a ClassCastException where they read it.
     */
    private <T> T mapToNAResponse(String response, NANetworkBuilder builder) {
        return builder.getResponse() != null ? gson.fromJson(response, builder.getResponse()) : (T) response;
    }



    /**
     * BODY logging records headers and full request and response bodies; used for ordinary calls.
     */
    private OkHttpClient getOkHttpClient(NANetworkBuilder networkBuilder) {
        return mNaNetwork.buildClient(networkBuilder.getConnectTimeout()
                , networkBuilder.getReadTimeout()
                , networkBuilder.getWriteTimeout()
                , networkBuilder.getNaAuthNetwork()
                , HttpLoggingInterceptor.Level.BODY);
    }

    /**
     * BASIC logging records only request and response lines, which keeps file contents of uploads
     * out of the log.
     */
    private OkHttpClient getOkHttpClientWithoutLogging(NANetworkBuilder networkBuilder) {
        return mNaNetwork.buildClient(networkBuilder.getConnectTimeout()
                , networkBuilder.getReadTimeout()
                , networkBuilder.getWriteTimeout()
                , networkBuilder.getNaAuthNetwork()
                , HttpLoggingInterceptor.Level.BASIC);
    }
}

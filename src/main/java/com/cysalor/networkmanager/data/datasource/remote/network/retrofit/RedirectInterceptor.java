package com.cysalor.networkmanager.data.datasource.remote.network.retrofit;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Follows a temporary or permanent redirect itself, keeping the method, body and headers that
 * OkHttp would drop.
 */
public class RedirectInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        String location = response.header("Location");
        // Only 307 and 308 with a Location header are followed. Every other reply passes through
        // as received.
        if ((response.code() == 307 || response.code() == 308) && location != null) {
            // Releases the first response before the second request is made.
            response.close();
            // A relative Location is resolved against the request URL. Only one hop is followed; a
            // redirect answering this request is returned as it is.
            return chain.proceed(request.newBuilder().url(request.url().resolve(location)).build());
        }
        return response;
    }
}

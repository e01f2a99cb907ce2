/*
 * Builds OkHttp clients and Retrofit services for a token-protected API, keeping one token per
 * auth scope in TokenSharedPreference. When a client is built with an NAAuthNetwork, an
 * interceptor adds the stored, unexpired token for that scope as the Authorization header. An
 * authenticator answers a challenge by fetching a new token through TokenService with the
 * network's params, storing it and retrying the request once. The create methods wrap a finished
 * client in a Retrofit instance with a fixed base URL and the Rx call adapter.
 */
package com.cysalor.networkmanager.data.datasource.remote.network.retrofit;

import com.google.gson.Gson;
import com.cysalor.networkmanager.data.datasource.local.cache.TokenSharedPreference;
import com.cysalor.networkmanager.data.model.TokenResponse;
import com.cysalor.networkmanager.network.NAAuthNetwork;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.Authenticator;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitNetwork {
    private TokenSharedPreference userTokenSharedPrefs;
    /**
     * Header name shared by the interceptor, which adds the stored token, and by the
     * authenticator, which swaps it for a new one.
     */
    private final String OAUTH_AUTH_HEADER_KEY = "Authorization";
    private Gson gson;

    @Inject
    public RetrofitNetwork(TokenSharedPreference userTokenSharedPreference, Gson gson) {
        this.userTokenSharedPrefs = userTokenSharedPreference;
        this.gson = gson;
    }

    /**
     * Both create overloads add the Rx call adapter, so service methods may return the adapter's
     * types; a client from buildClient(authNetwork) gives the service token handling.
     */
    public <T> T create(Class<T> service, OkHttpClient client) {

        return retrofit(client, true).create(service);
    }

    public NetworkManagerServices create(OkHttpClient client) {

        return retrofit(client, true).create(NetworkManagerServices.class);
    }

    public OkHttpClient buildClient() {
        return buildClient(null);
    }

    public OkHttpClient buildClient(NAAuthNetwork naAuthNetwork) {

        // Zero timeouts leave OkHttp's defaults in place, and BODY is passed as the log level; a
        // null authNetwork yields a client with neither the token interceptor nor the
        // authenticator.
        return buildClient(0, 0, 0, naAuthNetwork, HttpLoggingInterceptor.Level.BODY);
    }

    public OkHttpClient buildClient(long connectTimeOut, long readTimeOut, long writeTimeOut, NAAuthNetwork authNetwork, HttpLoggingInterceptor.Level logLevel) {
        OkHttpClient.Builder builder = getOkHttpClientBuilder(authNetwork, logLevel);

        // Only positive values are applied, read as milliseconds: buildClient(15000, 0, 0, net,
        // level) sets a 15-second connect timeout and keeps the read and write defaults.
        if (connectTimeOut > 0)
            builder.connectTimeout(connectTimeOut, TimeUnit.MILLISECONDS);
        if (readTimeOut > 0)
            builder.readTimeout(readTimeOut, TimeUnit.MILLISECONDS);
        if (writeTimeOut > 0)
            builder.writeTimeout(writeTimeOut, TimeUnit.MILLISECONDS);

        // Only clients built here get the authenticator; the token client in getTokenResponseBody
        // is built from the bare builder, so a refused token request cannot start another refresh.
        if (authNetwork != null)
            builder.authenticator(getAuthenticator(authNetwork));

        return builder.build();
    }

    private OkHttpClient.Builder getOkHttpClientBuilder(NAAuthNetwork authNetwork, HttpLoggingInterceptor.Level logLevel) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.followSslRedirects(true);
        builder.followRedirects(true);

        if (authNetwork != null)
            builder.addInterceptor(chain -> {
                Request.Builder request = chain.request().newBuilder();
                // The token is read for each request, so one saved by the authenticator is used by
                // later calls; an absent or expired token sends the request without the header.
                String token = getToken(authNetwork.scope());
                if (token != null)
                    request.addHeader(OAUTH_AUTH_HEADER_KEY, token);

                return chain.proceed(request.build());
            });

        builder.addInterceptor(new RedirectInterceptor());

        // The setting engage.backend (scheme, host and port) sends every request there instead.
        String backend = System.getProperty("engage.backend");
        if (backend != null)
            builder.addInterceptor(chain -> {
                HttpUrl target = HttpUrl.get(backend);
                HttpUrl url = chain.request().url().newBuilder()
                        .scheme(target.scheme()).host(target.host()).port(target.port()).build();
                return chain.proceed(chain.request().newBuilder().url(url).build());
            });

        return builder;
    }

    private Authenticator getAuthenticator(NAAuthNetwork authNetwork) {
        // Drops the stored token before fetching, so a failed fetch leaves nothing stale in the
        // cache; returning null tells OkHttp to give up and deliver the 401, as it does when the
        // retry with a new token was refused too.
        return (route, response) -> {
            removeToken(authNetwork.scope());
            if (response.priorResponse() != null)
                return null;
            Request.Builder request = response.request().newBuilder();
            // addHeader appends, so the old value is removed first; otherwise the retry would
            // carry both the refused and the new Authorization header.
            request.removeHeader(OAUTH_AUTH_HEADER_KEY);
            // The token request runs synchronously inside the authenticator; an IOException from
            // it leaves the authenticator and fails the original call.
            TokenResponse tokenResponse = getTokenResponseBody(authNetwork);
            if (tokenResponse != null) {
                request.addHeader(OAUTH_AUTH_HEADER_KEY, saveToken(authNetwork.scope(), tokenResponse));
                return request.build();
            } else {
                return null;
            }
        };
    }

    private TokenResponse getTokenResponseBody(NAAuthNetwork authNetwork) throws IOException {
        // The Rx adapter is left out because TokenService.execute returns a plain Call, which
        // Retrofit handles without one.
        Retrofit tokenRetrofit = retrofit(getOkHttpClientBuilder(authNetwork, HttpLoggingInterceptor.Level.BODY).build(), false);
        TokenService tokenService = tokenRetrofit.create(TokenService.class);
        String tokenBody = tokenService.execute(authNetwork.params()).execute().body();
        // An unsuccessful response has a null body and Gson turns null input into null, so the
        // authenticator then gives up.
        return gson.fromJson(tokenBody, TokenResponse.class);
    }

    private Retrofit retrofit(OkHttpClient requestClient, boolean isRxAdapterAdded) {
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .baseUrl("https://auth.example/connect/")
                .addConverterFactory(ScalarsConverterFactory.create()) // Json string converter
                .client(requestClient);
        if (isRxAdapterAdded)
            retrofitBuilder.addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create());
        return retrofitBuilder.build();
    }

    private String getToken(String authScopeName) {
        TokenResponse tokenResponse = userTokenSharedPrefs.getToken(authScopeName);
        if (tokenResponse != null) {
            // With type Bearer and token abc the header value is "Bearer abc"; an expired entry is
            // also deleted so later reads find nothing.
            if (!tokenResponse.isExpire())
                return tokenResponse.getTokenType() + " " + tokenResponse.getAccessToken();
            else
                removeToken(authScopeName);
        }
        return null;
    }

    private String saveToken(String authScopeName, TokenResponse tokenResponse) {
        // Uses the same "type token" format as getToken, so the retry header matches what later
        // requests read from the store.
        String tokenString = tokenResponse.getTokenType() + " " + tokenResponse.getAccessToken();
        userTokenSharedPrefs.saveToken(authScopeName, tokenResponse);
        return tokenString;
    }

    private void removeToken(String authScopeName) {
        userTokenSharedPrefs.removeToken(authScopeName);
    }
}

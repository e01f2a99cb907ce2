/*
 * Collects what describes one request: the method, url, headers, either a parameter map or a raw
 * string body, optional auth, the expected response Type and three timeouts. Instances come only
 * from the static builder method. They are configured through chained setters that each return
 * this, and are then read through the getters.
 */
package com.cysalor.networkmanager.network;

import android.util.ArrayMap;
import android.webkit.URLUtil;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * NABuilder class
 * Use this class for build NA Network request
 */
public class NANetworkBuilder {

    public enum Method {GET, POST,POST_FORM, PATCH, PUT, DELETE}

    private Method method;
    private String url;
    private String body;
    /**
     * Starts as an empty map, but setHeader replaces the whole map with the caller's, so headers
     * are never merged.
     */
    private Map<String, String> header = new ArrayMap<>();
    /**
     * Params and body exclude each other: setParam sets body to null and setBody sets params to
     * null, so either getter may return null.
     */
    private Map<String, Object> params = new ArrayMap<>();
    private NAAuthNetwork naAuthNetwork;
    private Type response;
    /**
     * Each timeout is 0 until its setter is called, and the getters return that 0 unchanged.
     */
    private long connectTimeoutInMilliSecond = 0;
    private long readTimeoutInMilliSecond = 0;
    private long writeTimeoutInMilliSecond = 0;

    /**
     * Creates a builder for the given method and base url
     */
    public static NANetworkBuilder builder(Method method, String baseUrl) {
        return new NANetworkBuilder(method, baseUrl);
    }

    /**
     * Private, so construction goes through builder, and the given base url becomes the starting
     * url.
     */
    private NANetworkBuilder(Method method, String endPoint) {
        this.method = method;
        this.url = endPoint;
    }

    public NANetworkBuilder setUrlEndPoint(String endPoint) {
        // A complete valid url replaces the current one. Anything else is appended as text: a
        // current url "X/api" with "/users" becomes "X/api/users", and a second relative call
        // appends again.
        if (URLUtil.isValidUrl(endPoint)) {
            this.url = endPoint;
        } else {
            this.url = getUrl() + endPoint;
        }
        return this;
    }

    public NANetworkBuilder setAuth(NAAuthNetwork naAuthNetwork) {
        this.naAuthNetwork = naAuthNetwork;
        return this;
    }

    public NANetworkBuilder setHeader(Map<String, String> header) {
        this.header = header;
        return this;
    }

    /**
     * Replaces any earlier map and discards a body set before.
     */
    public NANetworkBuilder setParam(Map<String, Object> params) {
        this.body = null;
        this.params = params;
        return this;
    }

    public NANetworkBuilder setBody(String body) {
        // Clearing params here means whichever of setParam or setBody is called last decides what
        // remains.
        this.params = null;
        this.body = body;
        return this;
    }

    public NANetworkBuilder setResponse(Type response) {
        this.response = response;
        return this;
    }

    public NANetworkBuilder setConnectTimeout(long timeoutInMILLISECONDS) {
        this.connectTimeoutInMilliSecond = timeoutInMILLISECONDS;
        return this;
    }

    public NANetworkBuilder setReadTimeout(long timeoutInMILLISECONDS) {
        this.readTimeoutInMilliSecond = timeoutInMILLISECONDS;
        return this;
    }

    public NANetworkBuilder setWriteTimeout(long timeoutInMILLISECONDS) {
        this.writeTimeoutInMilliSecond = timeoutInMILLISECONDS;
        return this;
    }

    public boolean isGET() {
        return this.method == Method.GET;
    }

    public boolean isDelete() {
        return this.method == Method.DELETE;
    }

    public boolean isPOST() {
        return this.method == Method.POST;
    }

    public boolean isPOSTForm() {  return this.method == Method.POST_FORM; }

    public boolean isPUT() { return this.method == Method.PUT;}

    public Map<String, String> getHeader() {
        return header;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public String getBody() {
        return body;
    }

    public NAAuthNetwork getNaAuthNetwork() {
        return naAuthNetwork;
    }

    public Type getResponse() {
        return response;
    }

    public String getUrl() {
        return url;
    }

    public long getConnectTimeout() {
        return this.connectTimeoutInMilliSecond;
    }

    public long getReadTimeout() {
        return this.readTimeoutInMilliSecond;
    }

    public long getWriteTimeout() {
        return this.writeTimeoutInMilliSecond;
    }
}

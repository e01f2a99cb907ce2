package com.cysalor.networkmanager.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * The token endpoint's reply. The time it was issued is kept with it, so a token read back from the
 * cache knows when it expires.
 */
public class TokenResponse {
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("token_type")
    private String tokenType;
    @SerializedName("expires_in")
    private long expiresIn;
    /**
     * Set when the object is built. JSON that carries issuedAt overwrites it, so the cache round
     * trip keeps it. Without it, the time of parsing is used.
     */
    private long issuedAt = System.currentTimeMillis();

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public long getExpiresIn() {
        return expiresIn;
    }

    public void setExpiresIn(long expiresIn) {
        this.expiresIn = expiresIn;
    }

    /**
     * expires_in is in seconds from the time the token was issued.
     */
    public boolean isExpire() {
        // Example: issued at 1,000 ms with expires_in 60, the token expires at 61,000 ms. An
        // expires_in of 0 is expired at once.
        return System.currentTimeMillis() >= issuedAt + expiresIn * 1000;
    }
}

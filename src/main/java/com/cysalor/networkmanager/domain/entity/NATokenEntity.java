/*
 * Holds one access token for a fixed scope. The scope is set once through the constructor. The
 * access token, its type and its lifetime are filled in later through setters, so until then they
 * read as null or zero.
 */
package com.cysalor.networkmanager.domain.entity;

public class NATokenEntity {
    private final String scope;
    private String accessToken;
    private String tokenType;
    private long expiresIn;

    public NATokenEntity(String scope) {
        this.scope = scope;
    }

    public String getScope() {
        return scope;
    }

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
}

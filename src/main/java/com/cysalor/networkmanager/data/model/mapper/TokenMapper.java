/*
 * Converts tokens between the data model TokenResponse and the domain NATokenEntity, copying
 * access token, type and expiry. The entity also carries the scope, which the reverse mapping
 * drops, so callers pass it back in when mapping forward.
 */
package com.cysalor.networkmanager.data.model.mapper;

import com.google.gson.Gson;
import com.cysalor.networkmanager.data.model.TokenResponse;
import com.cysalor.networkmanager.domain.entity.NATokenEntity;

public class TokenMapper {
    public static NATokenEntity map(String authScopeName, TokenResponse tokenResponse) {
        NATokenEntity tokenEntity = new NATokenEntity(authScopeName);
        tokenEntity.setAccessToken(tokenResponse.getAccessToken());
        tokenEntity.setTokenType(tokenResponse.getTokenType());
        tokenEntity.setExpiresIn(tokenResponse.getExpiresIn());
        return tokenEntity;
    }

    public static TokenResponse map(NATokenEntity tokenEntity) {
        TokenResponse tokenResponse = new TokenResponse();
        tokenResponse.setAccessToken(tokenEntity.getAccessToken());
        tokenResponse.setTokenType(tokenEntity.getTokenType());
        tokenResponse.setExpiresIn(tokenEntity.getExpiresIn());
        return tokenResponse;
    }

    /**
     * Parses a token JSON string with the given Gson; null input yields null.
     */
    public static TokenResponse map(String jsonTokenResponse, Gson gson) {
        return gson.fromJson(jsonTokenResponse, TokenResponse.class);
    }
}

/*
 * Persists token responses in a private SharedPreferences file, one entry per scope key, storing
 * each TokenResponse as its Gson JSON text and parsing it back on read.
 */
package com.cysalor.networkmanager.data.datasource.local.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.cysalor.networkmanager.data.model.TokenResponse;

public class TokenSharedPreference {
    private final String PREFS_TAG = "user_token_prefs";
    private SharedPreferences mSharedPreferences;
    private Gson gson;

    public TokenSharedPreference(Context app, Gson gson) {
        this.gson = gson;
        this.mSharedPreferences = app.getSharedPreferences(PREFS_TAG, Context.MODE_PRIVATE);
    }

    public void saveToken(String scope, TokenResponse tokenResponse) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a getToken right after sees the new value.
        mSharedPreferences.edit().putString(scope, gson.toJson(tokenResponse)).apply();
    }

    public TokenResponse getToken(String scope) {
        String value = mSharedPreferences.getString(scope, null);
        if (value != null)
            return gson.fromJson(value, TokenResponse.class);
        // A scope with no stored entry yields null rather than an empty TokenResponse.
        return null;
    }

    public void removeToken(String scope) {
        mSharedPreferences.edit().remove(scope).apply();
    }

    public void clear() {
        mSharedPreferences.edit().clear().apply();
    }
}

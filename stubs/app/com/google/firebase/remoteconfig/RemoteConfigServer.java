/*
 * Part of the stand-in for Firebase Remote Config (not served here): the values the console would
 * publish. Tests and tries set them; fetchAndActivate() takes them up. Empty, the app's defaults stand.
 */
package com.google.firebase.remoteconfig;

import java.util.HashMap;
import java.util.Map;

public final class RemoteConfigServer {
    static final Map<String, String> published = new HashMap<>();

    private RemoteConfigServer() {
    }

    public static synchronized void publish(String key, String value) {
        published.put(key, value);
    }

    public static synchronized void clear() {
        published.clear();
    }
}

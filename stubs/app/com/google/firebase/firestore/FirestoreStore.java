/*
 * Part of the stand-in for Firebase Firestore (not served here): the in-memory store behind it.
 * Tests and tries write documents here as the educator's side would; every change reaches the
 * app's snapshot listeners on the main thread.
 */
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FirestoreStore {
    private static final Map<String, Map<String, Object>> documents = new TreeMap<>();
    private static final List<Runnable> listeners = new CopyOnWriteArrayList<>();

    private FirestoreStore() {
    }

    /** Creates or replaces the document at a path such as "sessions/s1/questions/q1/answers/0". */
    public static void set(String path, Map<String, Object> data) {
        synchronized (documents) {
            documents.put(path, new LinkedHashMap<>(data));
        }
        changed();
    }

    public static void delete(String path) {
        synchronized (documents) {
            documents.remove(path);
        }
        changed();
    }

    /** A copy of the document's fields, or null when there is no such document. */
    public static Map<String, Object> get(String path) {
        synchronized (documents) {
            Map<String, Object> data = documents.get(path);
            return data == null ? null : new LinkedHashMap<>(data);
        }
    }

    /** Empties the store and drops every listener. */
    public static void clear() {
        synchronized (documents) {
            documents.clear();
        }
        listeners.clear();
    }

    static boolean update(String path, Map<String, Object> fields) {
        synchronized (documents) {
            Map<String, Object> data = documents.get(path);
            if (data == null) return false;
            for (Map.Entry<String, Object> field : fields.entrySet()) {
                Object value = field.getValue();
                if (value instanceof FieldValue) value = ((FieldValue) value).applyTo(data.get(field.getKey()));
                data.put(field.getKey(), value);
            }
        }
        changed();
        return true;
    }

    /** The documents directly inside a collection, in id order. */
    static List<DocumentSnapshot> collection(String collectionPath) {
        List<DocumentSnapshot> result = new ArrayList<>();
        synchronized (documents) {
            for (Map.Entry<String, Map<String, Object>> doc : documents.entrySet()) {
                String path = doc.getKey();
                int slash = path.lastIndexOf('/');
                if (slash > 0 && path.substring(0, slash).equals(collectionPath))
                    result.add(new QueryDocumentSnapshot(path.substring(slash + 1), new LinkedHashMap<>(doc.getValue())));
            }
        }
        return result;
    }

    static ListenerRegistration listen(Runnable listener) {
        listeners.add(listener);
        post(listener);
        return () -> listeners.remove(listener);
    }

    private static void changed() {
        for (Runnable listener : listeners) post(listener);
    }

    private static void post(Runnable listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listeners.contains(listener)) listener.run();
        });
    }
}

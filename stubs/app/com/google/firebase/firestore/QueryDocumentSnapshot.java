/* Stand-in for Firebase Firestore (not served here): a document that matched a query. */
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

import java.util.Map;

public class QueryDocumentSnapshot extends DocumentSnapshot {
    QueryDocumentSnapshot(String id, Map<String, Object> data) {
        super(id, data);
    }

    @NonNull
    @Override
    public <T> T toObject(Class<T> valueType) {
        return super.toObject(valueType);
    }
}

/* Stand-in for Firebase Firestore (not served here): one document of FirestoreStore. */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashMap;
import java.util.Map;

public class DocumentReference {
    private final String path;

    DocumentReference(String path) {
        this.path = path;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** Fires with the current document, then on every change to it. */
    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        Object[] last = {null, false};
        return FirestoreStore.listen(() -> {
            Map<String, Object> data = FirestoreStore.get(path);
            if (Boolean.TRUE.equals(last[1]) && (data == null ? last[0] == null : data.equals(last[0]))) return;
            last[0] = data;
            last[1] = true;
            listener.onEvent(new DocumentSnapshot(getId(), data), null);
        });
    }

    public Task<Void> update(String field, Object value, Object... moreFieldsAndValues) {
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put(field, value);
        // An unpaired trailing argument is silently dropped here, while Firestore throws
        // IllegalArgumentException when field names and values do not alternate in pairs.
        for (int i = 0; i + 1 < moreFieldsAndValues.length; i += 2)
            fields.put((String) moreFieldsAndValues[i], moreFieldsAndValues[i + 1]);
        return update(fields);
    }

    /** Fails with NOT_FOUND when the document does not exist. */
    public Task<Void> update(Map<String, Object> fields) {
        return FirestoreStore.update(path, fields) ? Tasks.forResult(null)
                : Tasks.forException(new FirebaseFirestoreException("NOT_FOUND: No document to update: " + path));
    }
}

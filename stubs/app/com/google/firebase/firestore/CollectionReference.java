/* Stand-in for Firebase Firestore (not served here): a collection, the query of all its documents. */
package com.google.firebase.firestore;

public class CollectionReference extends Query {
    CollectionReference(String path) {
        super(path);
    }
}

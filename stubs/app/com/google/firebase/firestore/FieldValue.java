/* Stand-in for Firebase Firestore (not served here): field transforms used in updates. */
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class FieldValue {
    abstract Object applyTo(Object current);

    /** Adds each element the array does not hold yet; numbers compare by value. */
    public static FieldValue arrayUnion(Object... elements) {
        return new FieldValue() {
            @Override
            Object applyTo(Object current) {
                List<Object> result = current instanceof List ? new ArrayList<>((List<?>) current) : new ArrayList<>();
                for (Object element : Arrays.asList(elements)) {
                    boolean present = false;
                    for (Object item : result) present |= Values.compare(item, element) == 0;
                    if (!present) result.add(element);
                }
                return result;
            }
        };
    }
}

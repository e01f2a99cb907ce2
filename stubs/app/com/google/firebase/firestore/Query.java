/*
 * Stand-in for Firebase Firestore (not served here): a query over one collection, run against
 * FirestoreStore. Listeners get every match as ADDED first, then ADDED, MODIFIED and REMOVED as
 * documents start to match, change, or stop matching.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class Query {
    public enum Direction { ASCENDING, DESCENDING }

    final String path;
    private final List<Predicate<Map<String, Object>>> filters = new ArrayList<>();
    private final List<String> orderFields = new ArrayList<>();
    private final List<Direction> orderDirections = new ArrayList<>();
    private long limit = -1;

    Query(String path) {
        this.path = path;
    }

    private Query copy() {
        Query query = new Query(path);
        query.filters.addAll(filters);
        query.orderFields.addAll(orderFields);
        query.orderDirections.addAll(orderDirections);
        query.limit = limit;
        return query;
    }

    public Query whereArrayContains(String field, Object value) {
        Query query = copy();
        query.filters.add(data -> data.get(field) instanceof List
                && ((List<?>) data.get(field)).stream().anyMatch(item -> Values.compare(item, value) == 0));
        return query;
    }

    public Query whereNotEqualTo(String field, Object value) {
        Query query = copy();
        // Matches are not sorted by this field here; Firestore, given no orderBy, orders a !=
        // query by the filtered field.
        query.filters.add(data -> data.get(field) != null && Values.compare(data.get(field), value) != 0);
        return query;
    }

    public Query orderBy(String field, Direction direction) {
        Query query = copy();
        query.filters.add(data -> data.containsKey(field));
        query.orderFields.add(field);
        query.orderDirections.add(direction);
        return query;
    }

    public Query limit(long limit) {
        Query query = copy();
        // Zero or a negative limit is accepted here, a negative one meaning no limit; Firestore
        // throws IllegalArgumentException for any limit below one.
        query.limit = limit;
        return query;
    }

    public Task<QuerySnapshot> get() {
        List<DocumentSnapshot> documents = run();
        List<DocumentChange> changes = new ArrayList<>();
        for (DocumentSnapshot document : documents)
            changes.add(new DocumentChange(DocumentChange.Type.ADDED, (QueryDocumentSnapshot) document));
        return Tasks.forResult(new QuerySnapshot(documents, changes));
    }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        Map<String, Map<String, Object>> last = new LinkedHashMap<>();
        boolean[] fired = {false};
        return FirestoreStore.listen(() -> {
            List<DocumentSnapshot> documents = run();
            List<DocumentChange> changes = new ArrayList<>();
            Map<String, Map<String, Object>> now = new LinkedHashMap<>();
            for (DocumentSnapshot document : documents) {
                now.put(document.getId(), document.getData());
                Map<String, Object> before = last.get(document.getId());
                if (before == null || !before.equals(document.getData()))
                    changes.add(new DocumentChange(before == null ? DocumentChange.Type.ADDED : DocumentChange.Type.MODIFIED,
                            (QueryDocumentSnapshot) document));
            }
            for (Map.Entry<String, Map<String, Object>> gone : last.entrySet())
                if (!now.containsKey(gone.getKey()))
                    changes.add(new DocumentChange(DocumentChange.Type.REMOVED, new QueryDocumentSnapshot(gone.getKey(), gone.getValue())));
            last.clear();
            last.putAll(now);
            boolean first = !fired[0];
            fired[0] = true;
            if (!changes.isEmpty() || first) listener.onEvent(new QuerySnapshot(documents, changes), null);
        });
    }

    List<DocumentSnapshot> run() {
        List<DocumentSnapshot> result = new ArrayList<>();
        for (DocumentSnapshot document : FirestoreStore.collection(path)) {
            if (filters.stream().allMatch(filter -> filter.test(document.getData()))) result.add(document);
        }
        Comparator<DocumentSnapshot> order = (a, b) -> 0;
        for (int i = 0; i < orderFields.size(); i++) {
            String field = orderFields.get(i);
            Comparator<DocumentSnapshot> byField = (a, b) -> Values.compare(a.getData().get(field), b.getData().get(field));
            order = order.thenComparing(orderDirections.get(i) == Direction.DESCENDING ? byField.reversed() : byField);
        }
        // Ties break on ascending id even after a DESCENDING order; Firestore breaks them by
        // document name in the direction of the last orderBy.
        result.sort(order.thenComparing(DocumentSnapshot::getId));
        return limit >= 0 && result.size() > limit ? new ArrayList<>(result.subList(0, (int) limit)) : result;
    }
}

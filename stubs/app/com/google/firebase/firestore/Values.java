/*
 * Part of the stand-in for Firebase Firestore (not served here): how stored values compare, and
 * how a document's fields become an instance of the app's data classes.
 */
package com.google.firebase.firestore;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

final class Values {
    private Values() {
    }

    /** Orders null first, then numbers by value, then everything else by its natural order. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
        if (a instanceof Number && b instanceof Number) {
            boolean integral = !(a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float);
            // Double.compare places NaN after every number, while Firestore orders NaN before all
            // other numbers.
            return integral ? Long.compare(((Number) a).longValue(), ((Number) b).longValue())
                    : Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a.getClass() != b.getClass() && !(a instanceof Comparable && a.getClass().isInstance(b)))
            return a.getClass().getName().compareTo(b.getClass().getName());
        return a instanceof Comparable ? ((Comparable) a).compareTo(b) : (a.equals(b) ? 0 : 1);
    }

    @SuppressWarnings("unchecked")
    static <T> T toObject(Map<String, Object> data, Class<T> type) {
        return (T) convert(data, type);
    }

    private static Object convert(Object value, Type type) {
        Class<?> raw = type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type;
        if (value == null) return null;
        if (value instanceof Number) {
            Number n = (Number) value;
            // A long beyond the int range wraps here, so 3000000000 becomes -1294967296, where
            // Firestore's mapper throws instead.
            if (raw == int.class || raw == Integer.class) return n.intValue();
            if (raw == long.class || raw == Long.class) return n.longValue();
            if (raw == double.class || raw == Double.class) return n.doubleValue();
            if (raw == float.class || raw == Float.class) return n.floatValue();
            if (raw == String.class) return n.toString();
            return n;
        }
        if (value instanceof List && List.class.isAssignableFrom(raw)) {
            Type element = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
            if (element instanceof java.lang.reflect.WildcardType) element = ((java.lang.reflect.WildcardType) element).getUpperBounds()[0];
            List<Object> result = new ArrayList<>();
            for (Object item : (List<?>) value) result.add(convert(item, element));
            return result;
        }
        if (value instanceof Map && !Map.class.isAssignableFrom(raw) && raw != Object.class) {
            try {
                Object instance = raw.getDeclaredConstructor().newInstance();
                // Fields match by declared name, private ones included, and are set directly,
                // ignoring @PropertyName, which Firestore's mapper honours through its public
                // setters and fields.
                for (Field field : raw.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers()) || !((Map<?, ?>) value).containsKey(field.getName())) continue;
                    field.setAccessible(true);
                    field.set(instance, convert(((Map<?, ?>) value).get(field.getName()), field.getGenericType()));
                }
                return instance;
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Cannot map a document to " + raw.getName(), e);
            }
        }
        if (value instanceof Date || raw.isInstance(value) || (raw == boolean.class && value instanceof Boolean)) return value;
        throw new IllegalArgumentException("Cannot map " + value.getClass().getName() + " to " + raw.getName());
    }
}

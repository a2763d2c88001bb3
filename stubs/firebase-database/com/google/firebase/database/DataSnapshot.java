// Stand-in for Firebase Realtime Database's com.google.firebase.database.DataSnapshot: the value at
// one location when an event was raised (a String, Long, Double or Boolean, or a Map of children).
package com.google.firebase.database;

public class DataSnapshot {

    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    /** The value as valueType; null where there is none. A value of another type throws, as in the library. */
    public <T> T getValue(Class<T> valueType) {
        if (value == null) {
            return null;
        }
        // Unlike the library, a Map never becomes an object here.
        if (!valueType.isInstance(value)) {
            throw new DatabaseException("Failed to convert value of type " + value.getClass().getName() + " to " + valueType.getSimpleName());
        }
        return valueType.cast(value);
    }
}

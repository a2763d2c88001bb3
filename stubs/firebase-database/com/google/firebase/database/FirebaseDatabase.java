// Stand-in for Firebase Realtime Database's com.google.firebase.database.FirebaseDatabase: one
// in-memory tree for the process, with no server behind it. Writes replace the tree along their
// path (empty nodes disappear); value listeners get the value at their location once when added
// and again whenever a write changes it, on the main thread as in the library.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<List<String>, List<ValueEventListener>> listeners = new HashMap<>();
    private Object root;

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, DatabaseReference.split(new ArrayList<>(), path));
    }

    synchronized void write(List<String> path, Object value) {
        Map<List<String>, Object> before = new HashMap<>();
        for (List<String> at : listeners.keySet()) {
            before.put(at, read(at));
        }
        root = put(root, path, 0, value);
        for (Map.Entry<List<String>, List<ValueEventListener>> entry : listeners.entrySet()) {
            Object now = read(entry.getKey());
            if (!Objects.equals(before.get(entry.getKey()), now)) {
                for (ValueEventListener listener : entry.getValue()) {
                    deliver(listener, now);
                }
            }
        }
    }

    synchronized void addListener(List<String> path, ValueEventListener listener) {
        listeners.computeIfAbsent(path, p -> new ArrayList<>()).add(listener);
        deliver(listener, read(path));
    }

    private void deliver(ValueEventListener listener, Object value) {
        mainHandler.post(() -> listener.onDataChange(new DataSnapshot(value)));
    }

    private Object read(List<String> path) {
        Object node = root;
        for (String key : path) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return node;
    }

    /** A copy of node with value at path; maps along the path are copied, so earlier values stay as they were. */
    private static Object put(Object node, List<String> path, int index, Object value) {
        if (index == path.size()) {
            return value;
        }
        Map<String, Object> map = new HashMap<>();
        if (node instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
                map.put((String) entry.getKey(), entry.getValue());
            }
        }
        Object child = put(map.get(path.get(index)), path, index + 1, value);
        if (child == null) {
            map.remove(path.get(index));
        } else {
            map.put(path.get(index), child);
        }
        return map.isEmpty() ? null : map;
    }
}

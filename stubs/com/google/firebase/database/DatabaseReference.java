// Stand-in for Firebase Realtime Database: a path in the in-memory tree of FirebaseDatabase.
package com.google.firebase.database;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    /** A new child under a unique key that sorts in the order of creation. */
    public DatabaseReference push() {
        return new DatabaseReference(database, path + "/" + database.nextKey());
    }

    /** Stores an object's bean properties here, or removes the node for null; tells the listeners. */
    public void setValue(Object value) {
        Map<String, Object> data = value == null ? null : properties(value);
        List<Map.Entry<ValueEventListener, DatabaseReference>> watches;
        synchronized (database) {
            database.root = with(database.root, path.split("/"), 0, data);
            watches = new ArrayList<>(database.listeners.entrySet());
        }
        for (Map.Entry<ValueEventListener, DatabaseReference> watch : watches) {
            String watched = watch.getValue().path + "/";
            if ((path + "/").startsWith(watched) || watched.startsWith(path + "/")) {
                watch.getKey().onDataChange(watch.getValue().snapshot());
            }
        }
    }

    /** Calls onDataChange now with this node's value, and again after every change under it. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        synchronized (database) {
            database.listeners.put(listener, this);
        }
        listener.onDataChange(snapshot());
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        synchronized (database) {
            database.listeners.remove(listener);
        }
    }

    private DataSnapshot snapshot() {
        Object node = database.root;
        for (String key : path.split("/")) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return new DataSnapshot(node);
    }

    /** A copy of the node with data at keys[i..]. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> with(Object node, String[] keys, int i, Object data) {
        Map<String, Object> copy = new TreeMap<>();
        if (node instanceof Map) {
            copy.putAll((Map<String, Object>) node);
        }
        Object child = i == keys.length - 1 ? data : with(copy.get(keys[i]), keys, i + 1, data);
        if (child == null) {
            copy.remove(keys[i]);
        } else {
            copy.put(keys[i], child);
        }
        return copy;
    }

    /** The values of the public getters, getX under the key x; getClass is no property. */
    private static Map<String, Object> properties(Object bean) {
        Map<String, Object> properties = new TreeMap<>();
        try {
            for (Method getter : bean.getClass().getMethods()) {
                String name = getter.getName();
                if (name.startsWith("get") && !name.equals("getClass") && getter.getParameterTypes().length == 0) {
                    properties.put(Character.toLowerCase(name.charAt(3)) + name.substring(4), getter.invoke(bean));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return properties;
    }
}

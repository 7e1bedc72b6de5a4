// Stand-in for Firebase's ComponentRuntime (firebase-components): the per-app registry of components by class.
package com.google.firebase.components;

import java.util.HashMap;
import java.util.Map;

public class ComponentRuntime {
    private final Map<Class<?>, Object> components = new HashMap<>();

    public synchronized <T> void register(Class<T> type, T component) {
        components.put(type, component);
    }

    /** get(type): the registered component, or null. */
    public synchronized <T> T e(Class<T> type) {
        return type.cast(components.get(type));
    }
}

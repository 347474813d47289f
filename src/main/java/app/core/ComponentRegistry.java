package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's components, one instance per type they are looked up by.
 */
public final class ComponentRegistry {
    private final Map<JvmClassRef, Object> instances = new HashMap<>();

    public void register(Class<?> type, Object instance) {
        instances.put(JvmClassRef.of(type), instance);
    }

    /**
     * The component registered for the type. The app looks components up without qualifier or
     * parameters, so both must be null.
     */
    public Object resolve(Object type, Object qualifier, Object parameters) {
        if (qualifier != null || parameters != null) {
            throw new IllegalArgumentException("Qualified lookups are not supported: " + type);
        }
        Object instance = instances.get(type);
        if (instance == null) {
            throw new IllegalStateException("No component registered for " + type);
        }
        return instance;
    }
}

package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * Provides one value per entry, made by the entry's factory when it is first asked for.
 */
public final class ProviderFactory {
    private static final Map<KeyedEntry, Object> provided = new HashMap<>();

    public static synchronized Object create(KeyedEntry entry, NoArgFunction factory) {
        Object value = provided.get(entry);
        if (value == null) {
            value = factory.invoke();
            provided.put(entry, value);
        }
        return value;
    }
}

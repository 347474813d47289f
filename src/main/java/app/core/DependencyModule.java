package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A set of component bindings, each found by the type it provides.
 */
public final class DependencyModule {
    public final Map<Object, InstanceFactory> factories = new LinkedHashMap<>();

    public void declare(InstanceFactory factory) {
        factories.put(factory.binding.primaryType, factory);
    }
}

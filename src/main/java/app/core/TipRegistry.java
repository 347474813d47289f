/*
 * Maps each VersionTip to the provider that answers for it; registering the same tip again
 * replaces its earlier provider.
 */
package app.core;

import java.util.EnumMap;
import java.util.Map;

/**
 * Which provider answers for each tip.
 */
public final class TipRegistry {
    public final Map<VersionTip, TipProvider> providers = new EnumMap<>(VersionTip.class);

    public void register(VersionTip tip, TipProvider provider) {
        providers.put(tip, provider);
    }
}

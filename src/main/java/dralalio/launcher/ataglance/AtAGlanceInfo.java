/*
 * Holds a style variant's name and its string parameters; the two-argument constructor gives the
 * variant an empty, unmodifiable parameter map.
 */
package dralalio.launcher.ataglance;

import java.util.Collections;
import java.util.Map;

/**
 * An at-a-glance style's variant name and the variant's parameters.
 */
public final class AtAGlanceInfo {
    public final String name;
    public final Map<String, String> params;

    public AtAGlanceInfo(String type, String name, Map<String, String> params) {
        this.name = name;
        this.params = params;
    }

    public AtAGlanceInfo(String type, String name) {
        this(type, name, Collections.emptyMap());
    }
}

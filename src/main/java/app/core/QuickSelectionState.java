package app.core;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A quick app selection: the selected package names, whether a set has arrived yet, and the style
 * of its confirm button.
 */
public final class QuickSelectionState extends SelectionState {
    public Set<String> packageNames = new LinkedHashSet<>();
    public boolean initialized;
    public ButtonStyle buttonStyle;

    /** The package names, in order, without repeats. */
    public static Set<String> toPackageSet(Iterable<String> packageNames) {
        Set<String> set = new LinkedHashSet<>();
        for (String packageName : packageNames) {
            set.add(packageName);
        }
        return set;
    }
}

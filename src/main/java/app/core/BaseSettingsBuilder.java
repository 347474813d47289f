package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Base of the settings builders: the selected names, in order.
 */
public class BaseSettingsBuilder {
    public List<String> selectedNames;

    /** Starts with no names selected. */
    public BaseSettingsBuilder() {
        this.selectedNames = Collections.emptyList();
    }

    /** For copies: cloneFrom sets the fields. */
    protected BaseSettingsBuilder(int unused) {
    }

    /** Takes the base fields of the given settings. */
    public final void cloneFrom(SettingsSource src) {
        this.selectedNames = src.selectedNames;
    }

    /** A read-only copy of the names, so later changes to the array do not reach the builder. */
    public static List<String> copyNames(String[] names) {
        return Collections.unmodifiableList(new ArrayList<>(Arrays.asList(names)));
    }
}

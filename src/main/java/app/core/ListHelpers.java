package app.core;

import java.util.ArrayList;

public final class ListHelpers {
    /** Adds the value unless it is null. */
    public static void addValue(ArrayList list, Object value) {
        if (value != null) {
            list.add(value);
        }
    }
}

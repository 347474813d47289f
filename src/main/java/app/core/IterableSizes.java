package app.core;

import java.util.Collection;

public final class IterableSizes {
    /** The size of a collection; any other iterable gives the default. */
    public static int sizeOrDefault(Iterable items, int defaultSize) {
        return items instanceof Collection ? ((Collection) items).size() : defaultSize;
    }
}

package util;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * List helpers.
 */
public final class ListUtils {

    /** A fixed list of the items, in order. */
    public static List asList(Object[] items) {
        return Collections.unmodifiableList(Arrays.asList(items));
    }
}

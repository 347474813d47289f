package app.core;

import java.util.Arrays;
import java.util.List;

/**
 * Array helpers.
 */
public final class ArrayUtils {
    /** A fixed-size list view of the array. */
    public static <T> List<T> asList(T[] array) {
        return Arrays.asList(array);
    }
}

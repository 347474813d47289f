package app.core;

/**
 * Hashing and predicate helpers.
 */
public final class Utils {
    /** One step of a 31-based hash: (seed + the value's hash) * multiplier. */
    public static int hash(Object value, int seed, int multiplier) {
        return (seed + value.hashCode()) * multiplier;
    }

    /** Whether the predicate, a one-argument function, gives true for the input. */
    public static boolean test(Object predicate, Input input) {
        return Boolean.TRUE.equals(((ContinuationInterface) predicate).invoke(input));
    }
}

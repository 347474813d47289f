package app.core;

/**
 * Maps a verification policy to what is done with a failed value.
 */
public final class StringHelper {
    /**
     * Policies 0 (strict), 1 (log) and 2 (quiet) give the action of the same number: 0 throw,
     * 1 log, 2 ignore. Any other policy has no action (-1).
     */
    public static int resultAction(int policy) {
        return policy >= 0 && policy <= 2 ? policy : -1;
    }
}

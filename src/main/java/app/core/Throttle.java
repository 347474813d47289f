package app.core;

public final class Throttle {
    /** Whether at least window ms lie between since (null for never) and now. */
    public static boolean isElapsed(Long since, long window, long now) {
        return since == null || now - since >= window;
    }
}

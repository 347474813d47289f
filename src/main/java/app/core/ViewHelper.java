package app.core;

import java.util.WeakHashMap;

/**
 * Data kept per view without keeping the view alive.
 */
public final class ViewHelper {
    public static final WeakHashMap viewRegistry = new WeakHashMap();
}

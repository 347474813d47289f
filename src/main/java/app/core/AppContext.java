package app.core;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * The context a menu target opens its pages from.
 */
public final class AppContext extends ContextWrapper {
    public AppContext(Context base) {
        super(base);
    }
}

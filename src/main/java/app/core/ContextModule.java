package app.core;

import android.content.Context;

/**
 * Provides the app's context to the components built from it.
 */
public final class ContextModule {
    public final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }
}

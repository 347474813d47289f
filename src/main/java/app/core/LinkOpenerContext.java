package app.core;

import android.content.Context;

/**
 * The context that links open from.
 */
public class LinkOpenerContext {
    public final Context context;

    public LinkOpenerContext(Context context) {
        this.context = context;
    }
}

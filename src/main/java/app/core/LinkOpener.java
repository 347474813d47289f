package app.core;

import android.content.Context;

/**
 * The owner of the social link listeners.
 */
public final class LinkOpener extends LinkOpenerContext {
    public LinkOpener(Context context) {
        super(context);
    }
}

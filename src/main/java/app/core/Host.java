package app.core;

import android.content.Context;

/**
 * A page's screen (context) and the context its links open from (anchor).
 */
public class Host {
    public final Screen context;
    public final Context anchor;

    public Host(Screen context, Context anchor) {
        this.context = context;
        this.anchor = anchor;
    }
}

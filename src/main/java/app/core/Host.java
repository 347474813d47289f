package app.core;

import android.content.Context;

/**
 * A page's screen and the context its links open from (anchor).
 */
public class Host {
    public final Screen screen;
    public final Context anchor;

    public Host(Screen screen, Context anchor) {
        this.screen = screen;
        this.anchor = anchor;
    }
}

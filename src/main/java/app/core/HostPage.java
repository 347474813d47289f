package app.core;

import android.content.Context;

/**
 * A page in a host screen, as menu actions receive it.
 */
public final class HostPage extends Host {
    public HostPage(Screen screen, Context anchor) {
        super(screen, anchor);
    }
}

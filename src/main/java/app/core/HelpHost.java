package app.core;

import android.content.Context;

/**
 * A screen offering help links: the context they open from, and a reload.
 */
public abstract class HelpHost {
    public final Context target;

    protected HelpHost(Context target) {
        this.target = target;
    }

    public abstract void reload();
}

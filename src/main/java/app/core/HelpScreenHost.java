package app.core;

import android.content.Context;

/**
 * A help host whose reload loads its screen's content again.
 */
public final class HelpScreenHost extends HelpHost {
    public final Screen screen;

    public HelpScreenHost(Context target, Screen screen) {
        super(target);
        this.screen = screen;
    }

    @Override
    public void reload() {
        screen.ready = false;
        screen.getInstance();
    }
}

package app.core;

import android.content.Context;

/**
 * A screen that shows tips; builds them from its resources.
 */
public final class TipFactory {
    public final Context context;

    public TipFactory(Context context) {
        this.context = context;
    }

    /**
     * Builds a tip; a null title or dismiss action means the tip has none. defaultsMask is the
     * caller's default-argument mask: its defaulted arguments arrive as null.
     */
    public static Tip buildTip(TipFactory factory, TipContext context, int message, Integer title, int button, int icon, ActionHandler dismissAction, ActionHandler action, int defaultsMask) {
        Context res = factory.context;
        return new Tip(context, title == null ? null : res.getText(title), res.getText(message), res.getText(button), icon, dismissAction, action);
    }
}

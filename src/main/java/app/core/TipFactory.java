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
     * Builds a tip from its message, button text, icon and action; the title, dismiss action and
     * default-argument mask the caller passes are not used.
     */
    public static Tip buildTip(TipFactory factory, TipContext context, int message, Integer title, int button, int icon, ActionHandler dismissAction, ActionHandler action, int defaultsMask) {
        return new Tip(context, factory.context.getText(message), factory.context.getText(button), icon, action);
    }
}

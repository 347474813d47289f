package app.core;

import android.content.Context;

/**
 * A button's icon handler when it names an icon: gives that icon's drawable for a context.
 */
public final class IconActionHandler implements ActionHandler {
    public final int icon;

    public IconActionHandler(int icon, int kind, Object captured) {
        this.icon = icon;
    }

    @Override
    public Object invoke(Object context, Object button) {
        return ((Context) context).getDrawable(icon);
    }
}

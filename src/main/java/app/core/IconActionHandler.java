package app.core;

import android.content.Context;

/**
 * A button's icon handler when it names an icon: gives that icon's drawable for a context.
 */
public final class IconActionHandler implements ActionHandler {
    public final int icon;
    public final int kind;

    public IconActionHandler(int icon, int kind, Object captured) {
        this.icon = icon;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object context, Object button) {
        return ((Context) context).getDrawable(icon);
    }
}

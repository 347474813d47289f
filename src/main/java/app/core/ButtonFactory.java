package app.core;

import android.content.Context;

import dralalio.launcher.R;

public final class ButtonFactory {

    public final Context context;

    public final ButtonActions actions;

    public ButtonFactory(Context context, ButtonActions actions) {
        this.context = context;
        this.actions = actions;
    }

    // mask is a bitmask of the arguments that take their default value
    public static ButtonModel createButton(ButtonFactory factory, String label, int icon, ActionHandler iconHandler, ButtonCallback callback, int mask) {
        int labelRes;
        if ((mask & 1) != 0) {
            labelRes = R.string.niagara_button;
        } else {
            labelRes = 0;
        }
        if ((mask & 2) != 0) {
            label = factory.context.getString(labelRes);
        }
        if ((mask & 8) != 0) {
            // With no icon id the fallback handler is used. Otherwise the handler is built from icon.
            if (icon == 0) {
                iconHandler = new FallbackActionHandler(2, 4, null);
            } else {
                iconHandler = new IconActionHandler(icon, 1, null);
            }
        }
        if ((mask & 0x10) != 0) {
            callback = null;
        }
        return new ButtonModel(factory.actions, labelRes, label, icon, iconHandler, callback, 0, false, null, 256);
    }
}

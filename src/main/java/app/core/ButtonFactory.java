package app.core;

import android.content.Context;

import dralalio.launcher.R;

public final class ButtonFactory {

    public final Context context;

    public final ButtonActions actions;

    public ButtonFactory(Context context0, ButtonActions factory) {
        context = context0;
        actions = factory;
    }

    // i1 is a bitmask of the arguments that take their default value
    public static ButtonModel createButton(ButtonFactory factory, String str0, int i, ActionHandler actionHandler, ButtonCallback callback, int i1) {
        int i2;
        if ((i1 & 1) != 0) {
            i2 = R.string.niagara_button;
        } else {
            i2 = 0;
        }
        String str = str0;
        ActionHandler actionHandler2 = actionHandler;
        ButtonCallback callback2 = callback;
        if ((i1 & 2) != 0) {
            str = factory.context.getString(i2);
        }
        if ((8 & i1) != 0) {
            // With no icon id the fallback handler is used. Otherwise the handler is built from i.
            if (i == 0) {
                FallbackActionHandler defaultAction = new FallbackActionHandler(2, 4, null);
                actionHandler2 = defaultAction;
            } else {
                IconActionHandler defaultAction2 = new IconActionHandler(i, 1, null);
                actionHandler2 = defaultAction2;
            }
        }
        if ((i1 & 0x10) != 0) {
            callback2 = null;
        }
        ButtonModel newBtn = new ButtonModel(factory.actions, i2, str, i, actionHandler2, callback2, 0, false, null, 256);
        return newBtn;
    }
}

package app.core;

/**
 * A button as the factory builds it: label, the handler giving its icon's drawable, and its callback.
 */
public final class ButtonModel {
    public final int labelRes;
    public final String label;
    public final ActionHandler iconHandler;
    public final ButtonCallback callback;

    public ButtonModel(ButtonActions actions, int labelRes, String label, int icon, ActionHandler iconHandler,
                       ButtonCallback callback, int flags, boolean checked, Object extra, int mask) {
        this.labelRes = labelRes;
        this.label = label;
        this.iconHandler = iconHandler;
        this.callback = callback;
    }
}

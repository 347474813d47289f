package app.core;

/**
 * A button as the factory builds it: label, icon and the handler giving the icon's drawable.
 */
public final class ButtonModel {
    public final ButtonActions actions;
    public final int labelRes;
    public final String label;
    public final int icon;
    public final ActionHandler iconHandler;
    public final ButtonCallback callback;
    public final int flags;
    public final boolean checked;
    public final Object extra;

    /** Bit 256 of mask marks extra as left at its default, null. */
    public ButtonModel(ButtonActions actions, int labelRes, String label, int icon, ActionHandler iconHandler,
                       ButtonCallback callback, int flags, boolean checked, Object extra, int mask) {
        this.actions = actions;
        this.labelRes = labelRes;
        this.label = label;
        this.icon = icon;
        this.iconHandler = iconHandler;
        this.callback = callback;
        this.flags = flags;
        this.checked = checked;
        this.extra = (mask & 256) != 0 ? null : extra;
    }
}

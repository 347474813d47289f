package app.core;

/**
 * A tip card: text, icon and a button whose action gets (tip, view).
 */
public final class Tip {
    public final TipContext context;
    public final CharSequence message;
    public final CharSequence buttonText;
    public final int icon;
    public final ActionHandler action;

    public Tip(TipContext context, CharSequence message, CharSequence buttonText, int icon, ActionHandler action) {
        this.context = context;
        this.message = message;
        this.buttonText = buttonText;
        this.icon = icon;
        this.action = action;
    }
}

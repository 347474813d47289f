package app.core;

/**
 * A tip card: text, icon, a button whose action gets (tip, view), and an optional dismiss action.
 */
public final class Tip {
    public final TipContext context;
    public final CharSequence title;
    public final CharSequence message;
    public final CharSequence buttonText;
    public final int icon;
    public final ActionHandler dismissAction;
    public final ActionHandler action;

    public Tip(TipContext context, CharSequence title, CharSequence message, CharSequence buttonText, int icon, ActionHandler dismissAction, ActionHandler action) {
        this.context = context;
        this.title = title;
        this.message = message;
        this.buttonText = buttonText;
        this.icon = icon;
        this.dismissAction = dismissAction;
        this.action = action;
    }
}

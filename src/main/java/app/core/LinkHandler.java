package app.core;

/**
 * A click on an FAQ entry: kind 14 opens or closes it, any other kind opens its link.
 */
public final class LinkHandler implements ClickHandler {
    public final int kind;
    public final FaqListener listener;

    public LinkHandler(int kind, FaqListener listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void handle(CardViewHolder holder) {
        if (kind == 14) {
            listener.toggle(holder);
        } else {
            listener.openLink(holder);
        }
    }
}

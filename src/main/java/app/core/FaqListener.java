package app.core;

import android.os.SystemClock;
import android.view.View;

/**
 * The FAQ list's side of its holders: what a click on an entry does.
 */
public final class FaqListener extends ItemListener {
    public final Clock clock;
    /** The spacing, in pixels, around an entry that changes size. */
    public final int spacing;
    public final LayoutHolder list;

    public FaqListener(Clock clock, int spacing, LayoutHolder list) {
        this.clock = clock;
        this.spacing = spacing;
        this.list = list;
    }

    public void bindClick(CardViewHolder holder, View view, EventHandler handler) {
        view.setOnClickListener(v -> handler.handle(holder));
    }

    /**
     * Opens or closes the holder's entry and binds it again; the toggle time is taken after the
     * bind, so the bind compares with the toggle before.
     */
    public void toggle(CardViewHolder holder) {
        FaqItem entry = (FaqItem) holder.item;
        entry.expanded = !entry.expanded;
        holder.bind(entry);
        entry.lastToggleTime = SystemClock.elapsedRealtime();
    }

    public void openLink(CardViewHolder holder) {
        Intents.open(holder.itemView.getContext(), ((FaqItem) holder.item).linkUrl);
    }
}

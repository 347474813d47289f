package app.core;

import android.view.View;

/**
 * A list entry's views, like a RecyclerView view holder; show binds an entry and keeps it.
 */
public abstract class BaseViewHolder {
    public final View itemView;
    /** The entry shown last, or null before the first show. */
    public ListItem item;

    public BaseViewHolder(View itemView) {
        this.itemView = itemView;
    }

    public abstract void bind(ListItem item);

    public final void show(ListItem item) {
        this.item = item;
        bind(item);
    }

    /** Gives the entry's height in pixels as it is when asked. */
    public NoArgFunction createSizeProvider() {
        return itemView::getHeight;
    }
}

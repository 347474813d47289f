package app.core;

import android.view.View;

/**
 * A laid-out view and, for a list, the layout manager arranging its entries (else null).
 */
public class LayoutHolder {
    public final View root;
    public final ListLayoutManager layoutManager;

    public LayoutHolder(View root, ListLayoutManager layoutManager) {
        this.root = root;
        this.layoutManager = layoutManager;
    }

    public ListLayoutManager getLayoutManager() {
        return layoutManager;
    }
}

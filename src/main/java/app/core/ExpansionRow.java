package app.core;

import android.widget.ImageView;

/**
 * A row of the expansions list, with its icon view.
 */
public final class ExpansionRow {
    public final ImageView iconView;

    public ExpansionRow(ImageView iconView) {
        this.iconView = iconView;
    }
}

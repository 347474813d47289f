package app.core;

import android.view.View;

/**
 * A view holder's image listener; kind 5, the only kind made, shows an expansion row's icon only
 * when its image loaded.
 */
public final class HolderCallback implements ContinuationInterface {
    public final ExpansionRow row;

    public HolderCallback(int kind, ExpansionRow row) {
        this.row = row;
    }

    @Override
    public Object invoke(Object image) {
        row.iconView.setVisibility(image != null ? View.VISIBLE : View.GONE);
        return UnitResult.INSTANCE;
    }
}

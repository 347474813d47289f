/*
 * Wraps a drawable so it can serve as a CheckableItem whose checked state is fixed when it is
 * built and which never reports itself hidden.
 */
package app.core;

import android.graphics.drawable.Drawable;

public final class CheckableDrawable extends android.graphics.drawable.DrawableWrapper implements CheckableItem {
    public final boolean checked;

    public CheckableDrawable(Drawable drawable, boolean checked) {
        super(drawable);
        this.checked = checked;
    }

    @Override
    public final boolean isHidden() {
        return false;
    }

    @Override
    public final boolean isChecked() {
        return this.checked;
    }
}

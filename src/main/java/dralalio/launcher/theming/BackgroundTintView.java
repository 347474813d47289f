package dralalio.launcher.theming;

import android.content.Context;
import android.view.View;

import app.core.TintMode;

/**
 * A view laid over a background that tints it by its tint mode.
 */
public class BackgroundTintView extends View {
    public TintMode tintMode = TintMode.NONE;

    public BackgroundTintView(Context context) {
        super(context);
    }

    public void setTintMode(TintMode mode) {
        tintMode = mode;
        setBackgroundColor(mode.color);
    }
}

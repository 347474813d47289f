/*
 * Wraps platform WindowInsets and asks them directly whether they were consumed.
 */
package app.core;

import android.view.WindowInsets;

/**
 * The platform insets a WindowInsetsData wraps.
 */
public final class InsetsImpl {
    public final WindowInsets platformInsets;

    public InsetsImpl(WindowInsets platformInsets) {
        this.platformInsets = platformInsets;
    }

    public boolean isConsumed() {
        return platformInsets.isConsumed();
    }
}

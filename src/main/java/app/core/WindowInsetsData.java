package app.core;

import android.view.WindowInsets;

/**
 * Window insets handed to views; equal when the platform insets they wrap are equal.
 */
public final class WindowInsetsData {
    public final InsetsImpl impl;

    public WindowInsetsData(WindowInsets insets) {
        this.impl = new InsetsImpl(insets);
    }

    public int getTopInset() {
        return impl.platformInsets.getSystemWindowInsetTop();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WindowInsetsData && impl.platformInsets.equals(((WindowInsetsData) o).impl.platformInsets);
    }

    @Override
    public int hashCode() {
        return impl.platformInsets.hashCode();
    }
}

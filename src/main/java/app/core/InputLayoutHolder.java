package app.core;

import android.view.View;

/**
 * The laid-out view that holds a text input layout.
 */
public final class InputLayoutHolder extends LayoutHolder {
    public InputLayoutHolder(View root) {
        super(root, null);
    }
}

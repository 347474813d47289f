package app.core;

import android.view.View;

/**
 * Applies window insets to a view and returns the insets left.
 */
public interface InsetsListener {
    WindowInsetsData onApplyWindowInsets(View v, WindowInsetsData insets);
}

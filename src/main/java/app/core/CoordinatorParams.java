package app.core;

import android.widget.FrameLayout;

/**
 * Layout parameters of a CoordinatorLayout child, with the behavior that handles it.
 */
public class CoordinatorParams extends FrameLayout.LayoutParams {
    public Object behavior;

    public CoordinatorParams(int width, int height) {
        super(width, height);
    }
}

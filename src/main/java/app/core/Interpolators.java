package app.core;

import android.animation.TimeInterpolator;
import android.view.animation.PathInterpolator;

public final class Interpolators {
    /** The standard easing: quick start, long gentle stop. */
    public static final TimeInterpolator STANDARD = new PathInterpolator(0.2f, 0f, 0f, 1f);
}

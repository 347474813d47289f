package app.core;

import android.graphics.Matrix;

/**
 * A 2D transform held as a matrix.
 */
public final class Transform {
    public final Matrix matrix = new Matrix();

    /** Scales both axes by scale about the pivot point. */
    public void setScale(float scale, int pivotX, int pivotY) {
        matrix.setScale(scale, scale, pivotX, pivotY);
    }
}

/*
 * Function object that scales a Transform by a fixed factor and returns the unit result, so it can
 * be passed wherever a one-argument function is expected.
 */
package app.core;

public final class ScaleFunction implements ContinuationInterface {

    public final float factor;

    public ScaleFunction(float f) {
        this.factor = f;
    }

    @Override
    public final Object invoke(Object obj) {
        Transform transform = (Transform) obj;
        Units.Companion.getClass();
        // Example: a factor of 2 gives a scale of 0.22.
        transform.setScale(this.factor * 0.11f, 1, 0);
        return UnitResult.INSTANCE;
    }
}

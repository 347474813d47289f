package app.core;

/**
 * A dialog icon given by its drawable resource.
 */
public final class IconSpec {
    public final int resId;

    public IconSpec(int resId) {
        this.resId = resId;
    }
}

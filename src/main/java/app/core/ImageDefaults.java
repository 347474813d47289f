/*
 * Holds the default image transition, and sets crossfade on a request when it is enabled.
 */
package app.core;

/**
 * The image requests' defaults.
 */
public final class ImageDefaults {
    public static final ImageTransition DEFAULT_TRANSITION = ImageTransition.NONE;

    public static void applyCrossfade(ImageRequestBuilder builder, boolean enabled) {
        // Turning it off sets NONE, replacing any transition set earlier.
        builder.transition = enabled ? ImageTransition.CROSSFADE : ImageTransition.NONE;
    }
}

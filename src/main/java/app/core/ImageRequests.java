package app.core;

/**
 * Prepares image requests.
 */
public final class ImageRequests {

    /** Gives a request without a transition the default one. */
    public static void applyDefaults(ImageRequestBuilder builder) {
        if (builder.transition == null) {
            builder.transition = ImageDefaults.DEFAULT_TRANSITION;
        }
    }
}

package app.core;

/**
 * How a loaded image appears: at once, or fading in.
 */
public enum ImageTransition {
    NONE,
    CROSSFADE
}

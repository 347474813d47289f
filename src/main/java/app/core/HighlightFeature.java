/*
 * A single shared instance stands for the highlight feature as a setting feature.
 */
package app.core;

/**
 * The highlight feature.
 */
public final class HighlightFeature implements SettingFeature {
    public static final HighlightFeature INSTANCE = new HighlightFeature();
}

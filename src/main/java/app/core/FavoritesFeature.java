/*
 * A single shared instance stands for the favorites feature as a setting feature.
 */
package app.core;

/**
 * The favorites feature.
 */
public final class FavoritesFeature implements SettingFeature {
    public static final FavoritesFeature INSTANCE = new FavoritesFeature();
}

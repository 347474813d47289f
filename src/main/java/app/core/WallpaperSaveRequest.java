package app.core;

/**
 * A theme to save whose wallpaper cannot be saved with it; it can be applied without it.
 */
public final class WallpaperSaveRequest {
    public final ThemeStateHolder themeState;
    public final ThemeConfiguration theme;

    public WallpaperSaveRequest(ThemeStateHolder themeState, ThemeConfiguration theme) {
        this.themeState = themeState;
        this.theme = theme;
    }

    /** Applies the theme with its wallpaper left out and every other part kept. */
    public void applyWithoutSaving() {
        themeState.updateState(null, ThemeConfiguration.copy(theme, null, null, null, null, null, null, 0, 126));
    }
}

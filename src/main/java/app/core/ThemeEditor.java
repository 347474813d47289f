package app.core;

/**
 * An editing session of one theme: its id and the state holding its configuration.
 */
public final class ThemeEditor {
    public final String themeId;
    public final ThemeStateHolder themeState;

    public ThemeEditor(String themeId, ThemeStateHolder themeState) {
        this.themeId = themeId;
        this.themeState = themeState;
    }
}

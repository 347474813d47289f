package app.core;

/**
 * The community themes dialog's items: kind 0 shares a theme, 1 imports one.
 */
public final class ThemeDialogAction implements ContinuationInterface {
    public final CommunityThemes themes;
    public final int kind;

    public ThemeDialogAction(CommunityThemes themes, int kind) {
        this.themes = themes;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object spec) {
        if (kind == 0) {
            themes.share();
        } else {
            themes.importTheme();
        }
        return UnitResult.INSTANCE;
    }
}

package app.core;

import dralalio.launcher.R;

/**
 * A dialog item's click that captures nothing: 27 and 28 open the help on external wallpapers,
 * 29 (and any other kind) the community themes page.
 */
public final class StaticAction implements ContinuationInterface {
    public final int kind;

    public StaticAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object spec) {
        DialogSpec dialog = (DialogSpec) spec;
        String url = kind == 27 || kind == 28
                ? "https://help.home.example/article/203-external-wallpapers"
                : dialog.context.getString(R.string.community_themes_link);
        Intents.open(dialog.context, url);
        return UnitResult.INSTANCE;
    }
}

package app.core;

/**
 * Opens a help article; kind 0, the only kind made, the one on sharing and importing themes.
 */
public final class HelpAction implements ContinuationInterface {
    public HelpAction(int kind) {
    }

    @Override
    public Object invoke(Object spec) {
        Intents.open(((DialogSpec) spec).context, "https://help.home.example/article/196-community-themes");
        return UnitResult.INSTANCE;
    }
}

package app.core;

/**
 * A dialog item's click that opens a web address; kind 3 is the only kind made.
 */
public final class LinkAction implements ContinuationInterface {
    public final String url;

    public LinkAction(String url, int kind) {
        this.url = url;
    }

    @Override
    public Object invoke(Object spec) {
        Intents.open(((DialogSpec) spec).context, url);
        return UnitResult.INSTANCE;
    }
}

package app.core;

/**
 * A dialog item's click; kind 11 opens the terms page of the pending terms.
 */
public final class ClickAction implements ContinuationInterface {
    public final TermsCallback terms;

    public ClickAction(int kind, TermsCallback terms) {
        this.terms = terms;
    }

    @Override
    public Object invoke(Object spec) {
        Intents.open(((DialogSpec) spec).context, terms.termsUrl);
        return UnitResult.INSTANCE;
    }
}

package app.core;

/**
 * An action on a captured object; kind 8, the only kind made, tests the entered app link.
 */
public final class ObjectAction implements ContinuationInterface {
    public final AppLinkSettings target;

    public ObjectAction(int kind, AppLinkSettings target) {
        this.target = target;
    }

    @Override
    public Object invoke(Object link) {
        target.testLink((String) link);
        return UnitResult.INSTANCE;
    }
}

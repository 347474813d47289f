package app.core;

/**
 * The definition of the dependency module's second component (kind 0).
 */
public final class SecondaryBindingFactory implements ActionHandler {
    public final int kind;

    public SecondaryBindingFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object registry, Object scope) {
        return kind == 0 ? new SecondBoundType() : Preconditions.unexpected(kind);
    }
}

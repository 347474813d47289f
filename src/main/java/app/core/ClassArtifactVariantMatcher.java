package app.core;

/**
 * One binding of a dependency module: the type it provides, its qualifier (null for none), the
 * definition that creates an instance from (ComponentRegistry, Scope), and its kind (1: a factory).
 */
public final class ClassArtifactVariantMatcher {
    public final Object primaryType;
    public final Object qualifier;
    public final ActionHandler definition;
    public final int kind;

    public ClassArtifactVariantMatcher(Object primaryType, Object qualifier, ActionHandler definition, int kind) {
        this.primaryType = primaryType;
        this.qualifier = qualifier;
        this.definition = definition;
        this.kind = kind;
    }
}

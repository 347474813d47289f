package app.core;

/**
 * One binding of a dependency module: the type it provides and the definition that creates an
 * instance from (ComponentRegistry, Scope).
 */
public final class ClassArtifactVariantMatcher {
    public final Object primaryType;
    public final ActionHandler definition;

    public ClassArtifactVariantMatcher(Object primaryType, Object qualifier, ActionHandler definition, int kind) {
        this.primaryType = primaryType;
        this.definition = definition;
    }
}

package app.core;

/**
 * Creates the instances of one binding; kind 0 creates a new one on every get.
 */
public final class InstanceFactory {
    public final ClassArtifactVariantMatcher binding;

    public InstanceFactory(ClassArtifactVariantMatcher binding, int kind) {
        this.binding = binding;
    }

    public Object get(ComponentRegistry registry, Scope scope) {
        return binding.definition.invoke(registry, scope);
    }
}

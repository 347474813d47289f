package app.core;

/**
 * A delegated property named by its name.
 */
public final class DelegatedPropertyRef implements PropertyRef {
    public final String name;

    public DelegatedPropertyRef(Class owner, String name, String signature) {
        this.name = name;
    }
}

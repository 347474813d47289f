package app.core;

/**
 * A delegated property named by its owner class, name and getter signature.
 */
public final class DelegatedPropertyRef implements PropertyRef {
    public final Class owner;
    public final String name;
    public final String signature;

    public DelegatedPropertyRef(Class owner, String name, String signature) {
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }
}

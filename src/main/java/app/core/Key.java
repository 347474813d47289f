package app.core;

/**
 * A key known by its name.
 */
public abstract class Key {
    public final String name;

    protected Key(String name) {
        this.name = name;
    }
}

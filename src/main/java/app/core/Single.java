package app.core;

/**
 * An object built on the one dependency.
 */
public final class Single {
    public final Dependency dependency;

    public Single(Dependency dependency) {
        this.dependency = dependency;
    }
}

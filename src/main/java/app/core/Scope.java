/*
 * Holds the executor that work launched in this scope runs on.
 */
package app.core;

import java.util.concurrent.Executor;

/**
 * Where launched work runs.
 */
public final class Scope {
    public final Executor executor;

    public Scope(Executor executor) {
        this.executor = executor;
    }
}

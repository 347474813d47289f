/*
 * Hands out its ContextModule's context on every get, reading the module field each time rather
 * than caching it.
 */
package app.core;

import android.content.Context;

/**
 * Provides the context of a ContextModule.
 */
public final class ContextProvider implements ValueProvider {
    public final ContextModule module;

    public ContextProvider(ContextModule module) {
        this.module = module;
    }

    @Override
    public Context get() {
        return module.context;
    }
}

/*
 * Holds the combined items with a clock, logger and dependency, plus the view set by bind. The
 * view is null until bind is called, and each later bind replaces it.
 */
package app.core;

import android.view.View;

/**
 * Presents the combined items on the view bound to it.
 */
public final class Presenter {
    public final Combined combined;
    public final Clock clock;
    public final Logger logger;
    public final Dependency dependency;
    public View view;

    public Presenter(Combined combined, Clock clock, Logger logger, Dependency dependency) {
        this.combined = combined;
        this.clock = clock;
        this.logger = logger;
        this.dependency = dependency;
    }

    public void bind(View view) {
        this.view = view;
    }
}

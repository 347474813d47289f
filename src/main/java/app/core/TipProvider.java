package app.core;

/**
 * Decides when its tips show and builds them.
 */
public interface TipProvider {
    Tip createTip(VersionTip which, TipContext context);

    void subscribe();

    boolean shouldShowTip(VersionTip which);
}

package app.core;

/**
 * Where a tip is built: the host screen that builds it.
 */
public final class TipContext {
    public final TipFactory host;

    public TipContext(TipFactory host) {
        this.host = host;
    }
}

package app.core;

/**
 * Hands list changes on to a list adapter.
 */
public final class AdapterUpdateCallback {
    public final Adapter adapter;

    public AdapterUpdateCallback(Adapter adapter) {
        this.adapter = adapter;
    }

    /** A list adapter told which of its items changed. */
    public interface Adapter {
        void notifyRangeChanged(int position, int count);

        void notifyRangeInserted(int position, int count);

        void notifyRangeMoved(int fromPosition, int toPosition);

        void notifyChunk(int position, Object payload, int count);
    }
}

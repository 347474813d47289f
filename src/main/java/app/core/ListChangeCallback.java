package app.core;

/**
 * Told of changes in a list: ranges changed, inserted or moved, and changed ranges with a payload.
 */
public interface ListChangeCallback {
    void onRangeChanged(int position, int count);

    void onRangeInserted(int position, int count);

    void onRangeMoved(int fromPosition, int toPosition);

    void onDataChunk(int position, Object payload, int count);
}

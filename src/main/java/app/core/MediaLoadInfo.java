package app.core;

/**
 * What an event tells of the loaded media: its data type.
 */
public final class MediaLoadInfo {
    public final int dataType;

    public MediaLoadInfo(int dataType, int trackType, Object trackFormat, int trackSelectionReason, Object trackSelectionData, long mediaStartTimeMs, long mediaEndTimeMs) {
        this.dataType = dataType;
    }
}

package app.core;

/**
 * Where the segments of a media representation are and how long they last.
 */
public interface SegmentIndex {
    long getSeekRatio(long periodDurationUs, long nowUnixTimeUs);

    long getMaxAdjustedTime(long periodDurationUs, long nowUnixTimeUs);

    SegmentRange getTimeline(long segmentNum);

    long adjustTime(long timeUs, long periodDurationUs);

    long getDurationUs(long segmentNum);

    long getSegmentCount(long periodDurationUs);

    long resolveDuration(long segmentNum, long periodDurationUs);

    long getPosition();

    long getTimeUntil(long periodDurationUs, long nowUnixTimeUs);

    boolean isEmpty();
}

package app.core;

/**
 * The range of a media resource that one segment covers.
 */
public final class SegmentRange {
}

package app.core

/** A trim on a path: start and end in percent, offset in degrees, each animated; hidden trims are skipped. */
class TrimSegment(val start: KeyframeValue, val end: KeyframeValue, val offset: KeyframeValue, val hidden: Boolean)

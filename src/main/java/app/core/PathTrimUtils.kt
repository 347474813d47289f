package app.core

import android.graphics.Path
import android.graphics.PathMeasure

/** Trims paths to a part of their length. */
object PathTrimUtils {
    private val part = Path()
    private val wrap = Path()

    /**
     * Keeps the part of path from start to end (fractions of its length), moved on by offset (a
     * fraction, wrapping round). Equal ends leave nothing; a whole-length trim leaves it as it is.
     */
    fun applyTrim(path: Path, start: Float, end: Float, offset: Float) {
        val measure = PathMeasure(path, false)
        val length = measure.length
        val span = Math.abs(end - start)
        if (length < 1f || span > 0.99f) return
        if (span == 0f) {
            path.reset()
            return
        }
        var from = (Math.min(start, end) + offset) * length % length
        if (from < 0f) from += length
        val to = from + span * length
        part.reset()
        measure.getSegment(from, Math.min(to, length), part, true)
        if (to > length) {
            wrap.reset()
            measure.getSegment(0f, to - length, wrap, true)
            part.addPath(wrap)
        }
        path.set(part)
    }
}

package app.core

/** An animated value between two keyframes, at the current progress (0 to 1). */
class KeyframeValue(private val from: Float, private val to: Float) {
    var progress = 0f

    fun currentValue(): Float = from + (to - from) * progress
}

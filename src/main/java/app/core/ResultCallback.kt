package app.core

/** Receives the result of a launched activity. */
interface ResultCallback {
    fun onResult(result: Any?)
}

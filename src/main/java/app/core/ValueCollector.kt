package app.core

/** Receives each value a shared source emits. */
fun interface ValueCollector {
    fun emit(value: Any?)
}

package app.core

/** Receives each window layout info. */
fun interface LayoutInfoConsumer {
    fun accept(info: Any)
}

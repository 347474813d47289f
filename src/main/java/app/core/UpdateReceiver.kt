package app.core

/** Receives a store's state updates. */
fun interface UpdateReceiver {
    fun receive(update: StateUpdate)
}

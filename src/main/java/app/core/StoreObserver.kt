package app.core

/** Observes a store's live data for a dispatcher (kind 0): each update goes to its forwardUpdate. */
class StoreObserver(kind: Int, private val dispatcher: ActionDispatcher2) {
    fun onChanged(update: StateUpdate) = dispatcher.forwardUpdate(update)
}

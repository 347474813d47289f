package app.core

/** Observes a store's live data for a dispatcher (kind 0): each update goes to its forwardUpdate. */
class StoreObserver(kind: Int, private val target: Any) {
    fun onChanged(update: StateUpdate) = (target as ActionDispatcher2).forwardUpdate(update)
}

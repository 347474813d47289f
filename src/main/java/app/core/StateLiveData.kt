package app.core

import java.util.concurrent.CopyOnWriteArrayList

/** A store's current state; each observer gets the current state when it starts and every new one. */
class StateLiveData {
    private val observers = CopyOnWriteArrayList<StoreObserver>()

    var value: StateUpdate? = null
        set(update) {
            field = update
            if (update != null) observers.forEach { it.onChanged(update) }
        }

    fun observeForever(observer: StoreObserver) {
        observers.add(observer)
        value?.let(observer::onChanged)
    }
}

package app.core

import java.lang.reflect.Method

/** A listener added by reflection; dispose removes it with the captured remove method. */
class ListenerSubscription(private val remove: Method, private val target: Any, private val listener: Any) {
    fun dispose() {
        remove.invoke(target, listener)
    }
}

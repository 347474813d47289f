package app.core

import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.suspendCoroutine

/** A source of values shared by all its collectors; collecting never ends. */
class SharedValueSource {
    private val collectors = CopyOnWriteArrayList<ValueCollector>()

    fun emit(value: Any?) = collectors.forEach { it.emit(value) }

    suspend fun collect(collector: ValueCollector): Nothing {
        collectors.add(collector)
        // Nothing resumes a collector: it follows the source for as long as its coroutine lives.
        suspendCoroutine<Nothing> { }
    }
}

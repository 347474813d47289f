package app.core

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import kotlin.coroutines.suspendCoroutine

/**
 * Runs blocking work (file reads, waits) on a background executor and hands the outcome back on
 * the calling thread's looper, or on the worker when the caller has none.
 */
class IoDispatcher(private val executor: Executor = Executors.newCachedThreadPool()) {

    /** Runs task in the background and returns SUSPENDED; continuation later gets its value or a Failure. */
    fun submit(task: () -> Any?, continuation: Continuation): Any {
        val looper = Looper.myLooper()
        executor.execute {
            val outcome = try {
                task()
            } catch (e: Throwable) {
                Failure(e)
            }
            if (looper == null) continuation.resumeWith(outcome) else Handler(looper).post { continuation.resumeWith(outcome) }
        }
        return CoroutineSingletons.SUSPENDED
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun <T> runOnIo(block: () -> T): T = suspendCoroutine { k ->
        submit(block) { outcome ->
            k.resumeWith(if (outcome is Failure) Result.failure(outcome.exception) else Result.success(outcome as T))
            outcome
        }
    }
}

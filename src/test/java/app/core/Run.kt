package app.core

import android.os.Looper
import dralalio.launcher.ui.HomeActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine

/** Starts a suspend call on this thread; outcome is its result once it ends. */
class Run<T>(block: suspend () -> T) : kotlin.coroutines.Continuation<T> {
    var outcome: Result<T>? = null
    override val context = EmptyCoroutineContext
    override fun resumeWith(result: Result<T>) {
        outcome = result
    }

    init {
        block.startCoroutine(this)
    }

    fun await(): T = until { outcome }.getOrThrow()
}

/** Runs the main looper until value gives non-null. */
fun <T : Any> until(value: () -> T?): T {
    repeat(3000) {
        shadowOf(Looper.getMainLooper()).idle()
        value()?.let { return it }
        Thread.sleep(10)
    }
    throw AssertionError("timed out")
}

fun launch(): HomeActivity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

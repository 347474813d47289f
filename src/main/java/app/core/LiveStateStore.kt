package app.core

import android.os.Handler
import android.os.Looper

/** A state store whose queued tasks run in turn on the main thread, each publishing to its live data. */
class LiveStateStore : StateStore {
    val liveData = StateLiveData()
    private val main = Handler(Looper.getMainLooper())

    fun enqueue(task: Runnable) {
        main.post(task)
    }
}

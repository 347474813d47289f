package app.core

import android.os.Bundle

/** Receives named analytics events with their parameters. */
interface EventReceiver {
    fun onEvent(name: String, bundle: Bundle)
}

package app.core

import android.os.Bundle

/** Receives named analytics events with their parameters. */
interface EventReceiver {
    fun onEvent(str: String, bundle: Bundle)
}

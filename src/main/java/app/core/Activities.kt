package app.core

import android.app.Activity

/** Whether the activity is still showing, so recreating it applies a new theme. */
fun Activity.needsRecreate(): Boolean = !isFinishing && !isDestroyed

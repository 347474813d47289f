package app.core

import android.content.Intent

/** What a launched activity returned. */
class LaunchResult(val resultCode: Int, val data: Intent?)

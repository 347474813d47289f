package app.core

import android.content.Context

/** A component made for a context, with its configuration, binding and kind. */
class ContextBoundComponent(val context: Context, config: ComponentConfig, binding: ComponentBinding, kind: Int)

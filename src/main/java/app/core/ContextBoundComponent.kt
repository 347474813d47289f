package app.core

import android.content.Context

/** A component made for a context, with its configuration, binding and kind. */
class ContextBoundComponent(val context: Context, val config: ComponentConfig, val binding: ComponentBinding, val kind: Int)

package app.core

/** A component's configuration, by number. */
data class ComponentConfig(val id: Int)

package app.core

/** How a component is bound, by number. */
data class ComponentBinding(val id: Int)

package app.core

/** How a component is bound, by number. */
class ComponentBinding(id: Int)

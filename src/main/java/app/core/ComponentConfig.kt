package app.core

/** A component's configuration, by number. */
class ComponentConfig(id: Int)

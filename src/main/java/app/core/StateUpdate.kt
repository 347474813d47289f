package app.core

/** A store's new state: the action a model asked for. */
data class StateUpdate(val action: Int)

package app.core

/** A store's new state, published when a model's queued action runs. */
class StateUpdate

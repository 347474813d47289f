package app.core

/** A store of screen state that observers follow. */
interface StateStore

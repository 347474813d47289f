package app.core

/** Takes a store's state updates, through forwardUpdate. */
interface UpdateListener

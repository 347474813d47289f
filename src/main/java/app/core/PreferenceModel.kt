package app.core

/** The model behind a settings screen, with the store its state lives in. */
class PreferenceModel(val store: StateStore)

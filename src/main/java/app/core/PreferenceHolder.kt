package app.core

/** A shown preference and the model it belongs to. */
class PreferenceHolder(val model: PreferenceModel)

package app.core

/** A settings screen and its model. */
class SettingsPage(val model: PreferenceModel)

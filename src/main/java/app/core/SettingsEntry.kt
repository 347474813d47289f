package app.core

/** An entry on a settings screen. */
class SettingsEntry

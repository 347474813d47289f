package app.core

/** A shown settings entry. */
class SettingsEntryHolder(val entry: SettingsEntry)

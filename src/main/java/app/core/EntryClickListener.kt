package app.core

/** Told when an entry on a settings screen is clicked; true when the click was used up. */
interface EntryClickListener {
    fun onEntryClick(entry: SettingsEntry): Boolean
}

package app.core

/** An int stored under one preferences key, 0 until set. */
class StoredInt(prefs: PreferenceStore, key: String) : PreferenceProperty(prefs.preferences, key, 0) {
    fun set(value: Int) = setValue(value)
}

package app.core

/** Writes one boolean to the store's preferences. */
fun PreferenceStore.putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

package app.core

/** The theme settings, kept in the app's preferences. */
class ResourceFacade(val prefs: PreferenceStore) {
    var useBlackAsDark = prefs.preferences.getBoolean("dralalio.launcher.key.USE_BLACK_AS_DARK_THEME", false)

    /** The stored background colour mode. */
    val backgroundColorMode = StoredInt(prefs, "dralalio.launcher.key.BACKGROUND_COLOR_MODE")

    fun currentMode(): Int = backgroundColorMode.value as Int
}

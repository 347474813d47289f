package app.core

/** Loads the typefaces the launcher shows and keeps the ones it read. */
interface FontLoader {
    fun clearCache()
}

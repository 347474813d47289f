package app.core

/** Which font to load: the system default, the built-in one, a bundled resource, a downloaded font or the user's file. */
sealed class FontRequest {
    object SystemDefault : FontRequest()

    object BuiltIn : FontRequest()
}

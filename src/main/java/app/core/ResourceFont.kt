package app.core

/** The font bundled as a resource (Josefin Sans). */
object ResourceFont : FontRequest()

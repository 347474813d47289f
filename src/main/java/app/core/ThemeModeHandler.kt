package app.core

/** Applies the background colour mode the user picks. */
interface ThemeModeHandler

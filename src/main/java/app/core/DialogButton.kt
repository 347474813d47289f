package app.core

/** The button that closed a survey page: POSITIVE goes on, NEUTRAL goes back. */
enum class DialogButton {
    POSITIVE,
    NEUTRAL
}

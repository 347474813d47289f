package app.core

/** The user stepped back to the previous survey question. */
class NavigateBackException : Exception("Back to the previous question")

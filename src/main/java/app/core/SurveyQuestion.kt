package app.core

/** A survey question: its type and id (the stored answer's key), title and optional subtitle. */
sealed class SurveyQuestion(val type: String, val id: String, val title: CharSequence, val subtitle: CharSequence?)

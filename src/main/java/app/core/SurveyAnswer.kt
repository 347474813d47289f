package app.core

/** The answer given to one question, and when it was given. */
sealed class SurveyAnswer(val question: SurveyQuestion) {
    val timestamp = System.currentTimeMillis()
}

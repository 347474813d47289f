package app.core

/** A checked choice and the response stored for it. */
class ChoiceAnswer(val choice: SurveyChoice, val response: SurveyResponse)

package app.core

/** The text given for a text question. */
class TextAnswer(question: TextQuestion, val text: String) : SurveyAnswer(question)

package app.core

/** A question answered with free text. */
class TextQuestion(type: String, id: String, title: CharSequence, subtitle: CharSequence?) :
    SurveyQuestion(type, id, title, subtitle)

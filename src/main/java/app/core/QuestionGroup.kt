package app.core

/** A question answered by checking any of its choices. */
class QuestionGroup(type: String, id: String, title: CharSequence, subtitle: CharSequence?, val choices: List<SurveyChoice>) :
    SurveyQuestion(type, id, title, subtitle)

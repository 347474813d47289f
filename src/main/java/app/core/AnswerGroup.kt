package app.core

/** The choices checked for a question group. */
class AnswerGroup(question: QuestionGroup, val answers: List<ChoiceAnswer>) : SurveyAnswer(question)

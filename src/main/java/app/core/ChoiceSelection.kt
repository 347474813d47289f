package app.core

/** How a choice page was closed and the choices checked then. */
class ChoiceSelection(val button: DialogButton, val choices: List<SurveyChoice>)

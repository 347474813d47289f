package app.core

import dralalio.launcher.usage.survey.SurveyResponseType

/** A choice offered by a question group, with the label shown for it. */
class SurveyChoice(val type: SurveyResponseType, val label: CharSequence)

package app.core

import dralalio.launcher.usage.survey.SurveyResponseType
import kotlinx.serialization.Serializable

/** One chosen answer: its type and, for OTHER, the typed text. */
@Serializable
data class SurveyResponse(val type: SurveyResponseType, val text: String?)

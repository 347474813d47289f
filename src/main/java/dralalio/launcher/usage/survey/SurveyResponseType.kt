package dralalio.launcher.usage.survey

/** What a survey choice stands for. */
enum class SurveyResponseType {
    OTHER,
    DECLINE_TO_ANSWER
}

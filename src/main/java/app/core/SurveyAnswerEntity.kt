package app.core

import kotlinx.serialization.Serializable

/** A stored survey answer: one row of the answer store, uploadTimestamp 0 until uploaded. */
@Serializable
data class SurveyAnswerEntity(
    val questionType: String,
    val questionText: String,
    val questionReference: String,
    val response: String,
    val responseText: String,
    val timestamp: Long,
    val versionCode: Int,
    val uploadTimestamp: Long,
    val flags: Int
)

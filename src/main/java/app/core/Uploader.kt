package app.core

import dralalio.launcher.usage.survey.SurveyUploadService
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/** Sends the stored survey answers not uploaded yet to the survey server, then marks them uploaded. */
class Uploader(private val source: QuestionSource, private val service: SurveyUploadService, private val json: Json) {
    fun upload() {
        val pending = source.pendingAnswers()
        if (pending.isNotEmpty() && service.send(json.encodeToString(ListSerializer(SurveyAnswerEntity.serializer()), pending))) {
            source.markUploaded(System.currentTimeMillis())
        }
    }
}

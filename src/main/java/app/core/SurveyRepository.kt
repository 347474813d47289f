/*
 * Runs a survey as a sequence of dialog pages, one per question, then stores the answers and can
 * start an upload. runSurvey loops over the questions and prefills each page from an answer given
 * earlier in this run or, when isDismiss is set, from the stored answer. It shows the pages
 * through loadAnswers for choice groups and resolveTextAnswer for free text, which both call the
 * prompter. A failure holding NavigateBackException from either one moves the loop back one
 * question. At the end the answers become entities, which questionSource replaces or inserts. SQL
 * errors are reported and never thrown.
 */
package app.core

import android.content.Context
import android.database.SQLException
import android.text.SpannableStringBuilder
import dralalio.launcher.usage.survey.SurveyResponseType
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

class SurveyRepository(
    private val prompter: SurveyPrompter,
    private val questionSource: QuestionSource,
    private val config: SurveyConfig,
    private val context: Context,
    private val json: Json,
    private val uploader: Uploader
) {

    suspend fun loadAnswers(
        questionGroup: QuestionGroup,
        choices: List<SurveyResponse>,
        position: Int,
        count: Int
    ): Result<SurveyAnswer> {
        // The page's callback fills this while the dialog is open. Only choices of type OTHER
        // receive it, trimmed and capped at 5000 characters. Every other choice gets null text.
        var otherText = ""
        val selection = prompter.awaitChoices {
            ChoiceQuestionPage(questionGroup, position, count, choices) { otherText = it }
        }
        // The neutral button steps back to the previous question.
        if (selection.button == DialogButton.NEUTRAL) {
            return Result.failure(NavigateBackException())
        }
        return Result.success(
            AnswerGroup(
                questionGroup,
                selection.choices.map { choice ->
                    val text = when (choice.type) {
                        SurveyResponseType.OTHER -> otherText.trim().take(5000)
                        else -> null
                    }
                    ChoiceAnswer(choice, SurveyResponse(choice.type, text))
                }
            )
        )
    }

    suspend fun runSurvey(
        isDismiss: Boolean,
        loadQuestions: Context.() -> List<SurveyQuestion>
    ): Boolean {
        val questions = context.loadQuestions()
        val answers = ArrayList<SurveyAnswer>()
        var index = 0
        val count = questions.size
        // index moves forward on success and back on failure, and answers is indexed by question
        // position, so a revisit overwrites its slot. With three questions: answer 0 and 1, go
        // back from 2 to index 1, and re-answering replaces answers[1].
        while (index < count) {
            val question = questions[index]
            val saved = try {
                // A failed lookup is reported and treated as no stored answer.
                questionSource.findAnswer(question.type, question.id)
            } catch (e: SQLException) {
                ErrorReporter.report(e)
                null
            }
            val savedResponse = saved?.response
            val previous = answers.getOrNull(index)
            val result = when (question) {
                is QuestionGroup -> {
                    // Prefill order: an answer already given in this run comes first. Next is the
                    // stored JSON list, only when isDismiss. JSON that fails to decode gives an
                    // empty selection.
                    val choices: List<SurveyResponse> = if (previous is AnswerGroup) {
                        previous.answers.map { it.response }
                    } else if (isDismiss && savedResponse != null) {
                        try {
                            json.decodeFromString(ListSerializer(SurveyResponse.serializer()), savedResponse)
                        } catch (e: SerializationException) {
                            emptyList()
                        }
                    } else {
                        emptyList()
                    }
                    // Position is 1-based, so the first of five questions shows as 1 of 5.
                    loadAnswers(question, choices, index + 1, count)
                }
                is TextQuestion -> {
                    val prompt = when {
                        // Text prefill follows the same order, with the stored response used
                        // as-is.
                        previous is TextAnswer -> previous.text
                        isDismiss -> savedResponse
                        else -> null
                    }
                    resolveTextAnswer(question, prompt, index + 1, count)
                }
            }
            result.onSuccess { answer ->
                require(index <= answers.size)
                if (index < answers.size) {
                    answers[index] = answer
                } else {
                    answers.add(answer)
                }
                index++
            }
            // A failed step means going back; leaving the first question aborts the survey.
            if (result.exceptionOrNull() != null && --index < 0) {
                return false
            }
        }

        // The title gets the subtitle appended on a new line. responseText is a readable,
        // comma-separated list of response texts, falling back to type names. response is the JSON
        // list for choice groups or the raw text.
        val entities = answers.map { answer ->
            val question = answer.question
            var title: CharSequence = question.title
            val subtitle = question.subtitle
            if (subtitle != null) {
                title = SpannableStringBuilder().append(title).append("\n").append(subtitle)
            }
            val responseText = when (answer) {
                is AnswerGroup -> answer.answers.joinToString { it.response.text ?: it.choice.type.name }
                is TextAnswer -> answer.text
            }
            val response = when (answer) {
                is AnswerGroup -> json.encodeToString(
                    ListSerializer(SurveyResponse.serializer()),
                    answer.answers.map { it.response }
                )
                is TextAnswer -> answer.text
            }
            SurveyAnswerEntity(
                question.type,
                title.toString(),
                question.id,
                response,
                responseText,
                answer.timestamp,
                config.versionCode,
                0L,
                0
            )
        }
        // With isDismiss the existing rows are replaced; otherwise they are inserted. A SQL
        // failure is only reported, and the survey still returns true.
        try {
            if (isDismiss) {
                questionSource.replaceAnswers(entities)
            } else {
                questionSource.insertAnswers(entities)
            }
        } catch (e: SQLException) {
            ErrorReporter.report(e)
        }

        // An upload runs only when some choice group contains a DECLINE_TO_ANSWER choice.
        if (answers.any { answer ->
                answer is AnswerGroup &&
                    answer.answers.any { it.choice.type == SurveyResponseType.DECLINE_TO_ANSWER }
            }
        ) {
            uploader.upload()
        }
        return true
    }

    suspend fun resolveTextAnswer(
        question: TextQuestion,
        prompt: String?,
        position: Int,
        count: Int
    ): Result<SurveyAnswer> {
        // If the page never calls back, the answer is the empty string.
        var text = ""
        val button = prompter.awaitText {
            TextQuestionPage(question, prompt, position, count) { text = it }
        }
        // The neutral button steps back to the previous question.
        if (button == DialogButton.NEUTRAL) {
            return Result.failure(NavigateBackException())
        }
        return Result.success(TextAnswer(question, text))
    }

    companion object
}

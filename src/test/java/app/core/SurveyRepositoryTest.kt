/*
 * Drives SurveyRepository.runSurvey through real alert dialogs on a launched home activity, with
 * answers saved in a QuestionSource database. Each Run starts the call, and the test fills the
 * dialog's check boxes and text field and presses buttons to move between pages. await then
 * returns whether the survey was submitted. Boxes follow one leading child in the dialog view, and
 * the text field is the last child.
 */
package app.core

import android.content.DialogInterface
import android.database.DatabaseUtils
import android.os.Looper
import android.view.ViewGroup
import android.widget.*
import dralalio.launcher.usage.survey.SurveyResponseType.*
import dralalio.launcher.usage.survey.SurveyUploadService
import kotlinx.serialization.json.Json
import org.junit.Assert.*
import org.junit.*
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*

@RunWith(RobolectricTestRunner::class)
class SurveyRepositoryTest {
    private val home = launch()
    private val store = QuestionSource(home)
    private val repository = SurveyRepository(SurveyPrompter(home), store, SurveyConfig(home), home, Json, Uploader(store, SurveyUploadService(), Json))
    // A two-choice group plus one text question gives a two-page survey, whose first title ends
    // with "(1/2)".
    private val group = QuestionGroup("choice", "why", "Why?", "Pick any", listOf(SurveyChoice(OTHER, "Other"), SurveyChoice(DECLINE_TO_ANSWER, "No")))
    private val questions = listOf(group, TextQuestion("text", "more", "More?", null))

    private fun page() = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).view as ViewGroup
    private fun box(i: Int) = page().getChildAt(i + 1) as CheckBox
    private fun field() = page().getChildAt(page().childCount - 1) as EditText
    private val ok = DialogInterface.BUTTON_POSITIVE
    private val back = DialogInterface.BUTTON_NEUTRAL

    private fun press(button: Int) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun runSurvey() {
        var run = Run { repository.runSurvey(false) { questions } }
        assertEquals("Why? (1/2)", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title.toString())
        box(0).isChecked = true
        field().setText("  hi  ")
        press(ok)
        field().setText("one")
        // Going back restores page one as submitted, with its text trimmed. Moving forward again
        // shows page two empty.
        press(back)
        assertEquals("true false hi", "${box(0).isChecked} ${box(1).isChecked} ${field().text}")
        press(ok)
        assertEquals("", field().text.toString())
        field().setText("two")
        press(ok)
        assertTrue(run.await())
        // The choice is stored as JSON with its text. The question text joins the title and the
        // hint with a newline.
        assertEquals("[[{\"type\":\"OTHER\",\"text\":\"hi\"}] hi, two two]", store.pendingAnswers().map { "${it.response} ${it.responseText}" }.toString())
        assertEquals("Why?\nPick any", store.findAnswer("choice", "why")!!.questionText)

        run = Run { repository.runSurvey(false) { questions } }
        assertFalse(box(0).isChecked)
        // Back on the first page ends the run with false.
        press(back)
        assertFalse(run.await())

        // With true, saved answers prefill the pages. Submitting again replaces the two rows,
        // keeping the count at 2, and leaves nothing pending.
        run = Run { repository.runSurvey(true) { questions } }
        assertEquals("true hi", "${box(0).isChecked} ${field().text}")
        box(1).isChecked = true
        press(ok)
        assertEquals("two", field().text.toString())
        press(back)
        assertTrue(box(1).isChecked)
        press(ok)
        press(ok)
        assertTrue(run.await())
        assertEquals(2, DatabaseUtils.queryNumEntries(store.readableDatabase, "SurveyResponse"))
        assertEquals("hi, DECLINE_TO_ANSWER", store.findAnswer("choice", "why")!!.responseText)
        assertTrue(store.pendingAnswers().isEmpty())
    }

    @Test
    fun malformedPrefillLongTextAndStoreFailures() {
        // A row with invalid JSON prefills nothing, and text is trimmed and then cut to 5000
        // characters.
        store.insertAnswers(listOf(SurveyAnswerEntity("choice", "Why?", "why", "{bad", "", 0, 1, 0, 0)))
        var run = Run { repository.runSurvey(true) { listOf(group) } }
        assertFalse(box(0).isChecked)
        box(0).isChecked = true
        field().setText(" " + "a".repeat(6000))
        press(ok)
        assertTrue(run.await())
        assertEquals("a".repeat(5000), store.findAnswer("choice", "why")!!.responseText)

        // With the table dropped, the run still returns true and two errors are logged.
        store.writableDatabase.execSQL("DROP TABLE SurveyResponse")
        run = Run { repository.runSurvey(false) { listOf(group) } }
        press(ok)
        assertTrue(run.await())
        assertEquals(2, ShadowLog.getLogsForTag("ErrorReporter").size)
    }
}

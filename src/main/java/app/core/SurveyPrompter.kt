/*
 * Suspends the calling coroutine on a dialog built from a survey page until OK or Go back is
 * tapped, then resumes with that button. awaitChoices also returns the page's selection.
 */
package app.core

import android.app.AlertDialog
import android.content.Context
import dralalio.launcher.R
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/** Shows survey pages as dialogs, one at a time, and waits for the button that closes each. */
class SurveyPrompter(private val context: Context) {

    suspend fun awaitChoices(page: () -> ChoiceQuestionPage): ChoiceSelection {
        val shown = page()
        // show suspends before shown.selected is evaluated, so the selection is read after the
        // dialog closes.
        return ChoiceSelection(show(shown), shown.selected)
    }

    suspend fun awaitText(page: () -> TextQuestionPage): DialogButton = show(page())

    /**
     * The dialog can't be cancelled, so only one of its two buttons ends the wait.
     */
    private suspend fun show(page: SurveyPage): DialogButton = suspendCoroutine { k ->
        val builder = AlertDialog.Builder(context)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { _, _ -> k.resume(DialogButton.POSITIVE) }
            .setNeutralButton(R.string.button_go_back) { _, _ -> k.resume(DialogButton.NEUTRAL) }
        page.applyTo(builder)
        builder.show()
    }
}

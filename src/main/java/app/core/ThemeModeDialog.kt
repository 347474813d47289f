package app.core

import android.app.AlertDialog
import android.os.Handler
import android.os.Looper
import dralalio.launcher.R
import java.util.concurrent.CountDownLatch

/**
 * Asks the user for the background colour mode (0 to 3) and whether dark uses black (-1). The
 * constructor shows the dialog on the main thread and waits for it to close, so it runs off that
 * thread; modes holds the choice, or the current settings when the dialog is dismissed.
 */
class ThemeModeDialog(controller: ThemeModeController, currentMode: Int) {
    var modes: List<Int> = if (controller.preferences.useBlackAsDark) listOf(currentMode, -1) else listOf(currentMode)
        private set

    init {
        val closed = CountDownLatch(1)
        Handler(Looper.getMainLooper()).post {
            val labels = (0..3).map { controller.getBackgroundColorLabel(it) } + controller.context.getText(R.string.background_color_black)
            val checked = BooleanArray(5) { it == currentMode || it == 4 && -1 in modes }
            AlertDialog.Builder(controller.context)
                .setMultiChoiceItems(labels.toTypedArray(), checked) { dialog, which, isChecked ->
                    // The four modes exclude each other; the black option goes with any of them.
                    if (isChecked && which < 4) {
                        for (i in 0..3) if (i != which && checked[i]) {
                            checked[i] = false
                            (dialog as AlertDialog).listView.setItemChecked(i, false)
                        }
                    }
                    checked[which] = isChecked
                }
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    modes = checked.indices.filter { checked[it] }.map { if (it == 4) -1 else it }
                }
                .setOnDismissListener { closed.countDown() }
                .show()
        }
        closed.await()
    }
}

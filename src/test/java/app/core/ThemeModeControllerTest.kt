/*
 * Tests ThemeModeController's theme dialog and label lookups on a launched home activity with its
 * own preference file. choose starts applyThemeMode, waits until the dialog is showing, clicks the
 * given rows, confirms and awaits the call.
 */
package app.core

import android.app.AlertDialog
import android.content.DialogInterface.BUTTON_POSITIVE
import org.junit.Assert.*
import org.junit.*
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class ThemeModeControllerTest {
    private val black = "dralalio.launcher.key.USE_BLACK_AS_DARK_THEME"
    private val mode = "dralalio.launcher.key.BACKGROUND_COLOR_MODE"
    private var home = launch()
    private val prefs = home.getSharedPreferences("theme", 0)

    private fun controller() = ThemeModeController(home, IoDispatcher(), ResourceFacade(PreferenceStore(prefs)))

    private fun choose(vararg items: Int) {
        val controller = controller()
        val run = Run { controller.applyThemeMode(home) }
        val dialog = until { ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing } } as AlertDialog
        for (i in items) dialog.listView.performItemClick(null, i, 0)
        dialog.getButton(BUTTON_POSITIVE).performClick()
        run.await()
    }

    @Test
    fun applyThemeMode() {
        // Rows 4, 1 and 2 store the black flag and mode 2 and destroy the activity. Confirming
        // with no change keeps it alive. On an already finishing activity the flag is saved, but
        // it is not destroyed.
        choose(4, 1, 2)
        assertTrue(prefs.getBoolean(black, false))
        assertEquals(2, prefs.getInt(mode, 0))
        assertTrue(home.isDestroyed)

        home = launch()
        choose()
        assertFalse(home.isDestroyed)
        choose(4)
        assertFalse(prefs.getBoolean(black, true))
        assertTrue(home.isDestroyed)

        home = launch()
        home.finish()
        choose(4)
        assertTrue(prefs.getBoolean(black, false))
        assertFalse(home.isDestroyed)
    }

    @Test
    fun labels() {
        val controller = controller()
        assertEquals("[System default, Light, Dark, Hybrid]", (0..3).map { controller.getBackgroundColorLabel(it) }.toString())
        assertEquals("[Automatic, Light, Dark]", (0..2).map { controller.getTextColorLabel(it) }.toString())
        // Indexes past either label list throw IllegalStateException.
        assertThrows(IllegalStateException::class.java) { controller.getBackgroundColorLabel(4) }
        assertThrows(IllegalStateException::class.java) { controller.getTextColorLabel(3) }
        // Index 0 reads "Hybrid" once isSdk29 is false, and "Automatic" once isSdk28 is also
        // false. Both flags are static, so they are restored afterwards.
        PackageUtils.isSdk29 = false
        assertEquals("Hybrid", controller.getBackgroundColorLabel(0).toString())
        PackageUtils.isSdk28 = false
        assertEquals("Automatic", controller.getBackgroundColorLabel(0).toString())
        PackageUtils.isSdk29 = true
        PackageUtils.isSdk28 = true
    }
}

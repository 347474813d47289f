/*
 * Applies the choices returned by ThemeModeDialog and maps mode numbers to display labels. An
 * entry of -1 turns the black dark theme on, and its absence turns it off. When that flag changes,
 * it is written both to the in-memory field and to the stored key, and the activity is recreated
 * if needed. The first entry other than -1 becomes the new background color mode.
 */
package app.core

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Handler
import dralalio.launcher.R

class ThemeModeController(
    val context: Context,
    val ioDispatcher: IoDispatcher,
    val preferences: ResourceFacade
) : ThemeModeHandler {

    companion object {}

    suspend fun applyThemeMode(activity: Activity) {
        val currentMode = preferences.currentMode()
        // The dialog is built through runOnIo, and its modes are read only after that call
        // returns.
        val modes = ioDispatcher.runOnIo { ThemeModeDialog(this@ThemeModeController, currentMode) }.modes
        // -1 marks the black dark theme option, the other entries are theme modes
        val hasBlackMode = modes.contains(-1)

        // Update USE_BLACK_AS_DARK_THEME if there are changes
        if (hasBlackMode != preferences.useBlackAsDark) {
            // Both values are updated before any recreate, so the recreated activity reads the new
            // flag.
            preferences.useBlackAsDark = hasBlackMode
            preferences.prefs.putBoolean("dralalio.launcher.key.USE_BLACK_AS_DARK_THEME", hasBlackMode)
            if (activity.needsRecreate()) {
                Animators.flush()
                // From P onward recreate is called directly. On older versions it is posted to the
                // activity's main looper to run after the current message.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    activity.recreate()
                } else {
                    val handler = Handler(activity.mainLooper)
                    handler.post { activity.recreate() }
                }
            }
        }

        // Store the selected theme mode if it changed
        val mode = modes.find { it != -1 }
        // If every entry is -1 or the list is empty, mode is null and the stored mode stays
        // unchanged.
        if (mode != null && mode != currentMode) {
            preferences.backgroundColorMode.set(mode)
        }
    }

    fun getBackgroundColorLabel(mode: Int): CharSequence? = context.getText(
        when (mode) {
            // Mode 0 uses the system label when isSdk29 holds and the automatic label when isSdk28
            // is false. Otherwise it uses the hybrid label, the same as mode 3.
            0 -> if (PackageUtils.isSdk29) R.string.background_color_system
            else if (!PackageUtils.isSdk28) R.string.background_color_automatic
            else R.string.background_color_hybrid

            1 -> R.string.background_color_light
            2 -> R.string.background_color_dark
            3 -> R.string.background_color_hybrid
            else -> return Preconditions.unexpected(mode)
        }
    )

    /**
     * Only modes 0 to 2 have labels, and any other value returns whatever Preconditions.unexpected
     * gives.
     */
    fun getTextColorLabel(mode: Int): CharSequence? = context.getText(
        when (mode) {
            0 -> R.string.text_color_automatic
            1 -> R.string.text_color_light
            2 -> R.string.text_color_dark
            else -> return Preconditions.unexpected(mode)
        }
    )

}

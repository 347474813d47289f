package dralalio.launcher.theming.theming_ng.adapters.font

import android.content.Context
import app.core.IoDispatcher
import java.io.File

/** Finds the font file the user picked, kept in the app's files as launcher_font.ttf. */
class UserFontFileResolver(private val context: Context) {

    /** Looks for the file on the dispatcher; fails with FontNotAvailable when there is none. */
    suspend fun load(dispatcher: IoDispatcher): Result<File> = dispatcher.runOnIo {
        val file = File(context.filesDir, "launcher_font.ttf")
        if (file.isFile) Result.success(file) else Result.failure(FontNotAvailable())
    }

    class FontNotAvailable : Exception("No user font file")
}

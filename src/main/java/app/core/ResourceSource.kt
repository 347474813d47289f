package app.core

import android.content.Context
import dralalio.launcher.text.RemoteFont
import java.io.File

/** Where downloaded fonts are kept: one file per family and weight in the app's files. */
class ResourceSource(private val context: Context) {
    fun fontFile(font: RemoteFont): File = File(context.filesDir, "fonts/${font.family}-${font.weight}.ttf")
}

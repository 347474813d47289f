/*
 * Makes a typeface from a file, with any failure caught into a failed Result instead of thrown.
 */
package app.core

import android.graphics.Typeface
import java.io.File
import java.io.FileNotFoundException

/** Typefaces made from font files. */
object FontFiles {
    fun createTypeface(file: File): Result<Typeface> = runCatching {
        // Directories and missing paths fail here, before Typeface is asked.
        if (!file.isFile) throw FileNotFoundException(file.path)
        Typeface.createFromFile(file)
    }
}

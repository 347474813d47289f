package app.core

import android.graphics.Typeface
import java.io.File

/** A font loaded from the user's file. */
data class FileFont(val file: File, val typeface: Typeface)

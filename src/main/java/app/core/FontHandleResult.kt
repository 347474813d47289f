package app.core

import android.graphics.Typeface

/** A loaded downloaded font. */
data class FontHandleResult(val typeface: Typeface)

package app.core

import android.graphics.Typeface

/** A loaded fixed font and the tag of its source (0 system, 2 built-in, 3 resource). */
data class LoadedFont(val typeface: Typeface, val source: Int)

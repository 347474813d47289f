package app.core

import dralalio.launcher.theming.theming_ng.adapters.font.UserFontFileResolver

/** The font file the user picked. */
class FileFontRequest(val source: UserFontFileResolver) : FontRequest()

package app.core

import dralalio.launcher.text.RemoteFont

/** A downloaded font. */
class RemoteFontRequest(val font: RemoteFont) : FontRequest()

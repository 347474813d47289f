/*
 * Checks how the font loader turns each kind of font request into a loaded typeface or a failure.
 * The kinds are the system default, the built-in font, a resource font, a remote font read from
 * the app's files directory, and a font file the user picked. Each request runs inside Run and is
 * awaited. The two file-based cases fail first and then succeed once fontFile has copied a real
 * font into place, so the order of steps in loadFont matters.
 */
package app.core

import android.graphics.Typeface
import dralalio.launcher.R
import dralalio.launcher.text.RemoteFont
import dralalio.launcher.theming.theming_ng.adapters.font.UserFontFileResolver
import java.io.File
import java.io.FileNotFoundException
import org.junit.Assert.*
import org.junit.*
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FontTypefaceLoaderTest {
    private val home = launch()
    private val loader = FontTypefaceLoader(ResourceSource(home), home, IoDispatcher(), IoDispatcher(), SettingsStore(home.getSharedPreferences("fonts", 0)))

    private fun load(request: FontRequest) = Run { loader.loadFont(request) }.await()

    /**
     * Creates any missing parent folders, then copies the bundled josefin_sans font to the given
     * path under filesDir, so the next load finds a real font file there.
     */
    private fun fontFile(name: String) = File(home.filesDir, name).also { file ->
        file.parentFile!!.mkdirs()
        home.resources.openRawResource(R.font.josefin_sans).use { file.writeBytes(it.readBytes()) }
    }

    @Test
    fun loadFont() {
        assertEquals(LoadedFont(Typeface.DEFAULT, 0), load(FontRequest.SystemDefault).getOrThrow())
        assertEquals(2, (load(FontRequest.BuiltIn).getOrThrow() as LoadedFont).source)
        assertEquals(3, (load(ResourceFont).getOrThrow() as LoadedFont).source)

        val remote = RemoteFontRequest(RemoteFont("lexend", 9))
        assertTrue(load(remote).exceptionOrNull() is FileNotFoundException)
        fontFile("fonts/lexend-9.ttf")
        val typeface = (load(remote).getOrThrow() as FontHandleResult).typeface
        // Once loaded, the remote font comes back at once, so outcome is already set without
        // awaiting. After clearCache the same call has no outcome yet, which shows the cache was
        // emptied.
        assertEquals(FontHandleResult(typeface), Run { loader.loadFont(remote) }.outcome!!.getOrThrow().getOrThrow())
        loader.clearCache()
        assertNull(Run { loader.loadFont(remote) }.outcome)

        val picked = FileFontRequest(UserFontFileResolver(home))
        assertTrue(load(picked).exceptionOrNull() is UserFontFileResolver.FontNotAvailable)
        val file = fontFile("launcher_font.ttf")
        assertEquals(file, (load(picked).getOrThrow() as FileFont).file)
    }
}

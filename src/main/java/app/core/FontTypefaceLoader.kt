/*
 * Turns a FontRequest into a Result by branching on the request's type. System, built-in and
 * resource fonts succeed at once as LoadedFont with a fixed tag. Remote fonts go through
 * UserFontLoader. File fonts are loaded on the dispatcher and then turned into a typeface. The
 * loader also adds itself to the settings listeners when it is built.
 */
package app.core

import android.content.Context
import android.graphics.Typeface
import dralalio.launcher.R
import dralalio.launcher.theming.theming_ng.adapters.font.UserFontFileResolver.FontNotAvailable

class FontTypefaceLoader(
    resources: ResourceSource,
    context: Context,
    channel: IoDispatcher,
    val dispatcher: IoDispatcher,
    val settings: SettingsStore
) : FontLoader {

    private val cache = MediaSourceHolder(8, context)
    private val userFontLoader = UserFontLoader(resources, channel)

    /**
     * Registration happens during construction, and nothing here removes this loader from the list
     * again.
     */
    init {
        settings.listeners.add(this)
    }

    /**
     * Only the user font loader's store is emptied; the MediaSourceHolder cache keeps its
     * contents.
     */
    override fun clearCache(): Unit = userFontLoader.store.value.clear()

    /**
     * Fixed sources are tagged 0x0, 0x2 or 0x3; any unhandled request type is unexpected.
     */
    suspend fun loadFont(request: FontRequest): Result<Any> = when (request) {
        // A file font succeeds only if both loading and typeface creation succeed, and the first
        // failure is returned as is. Any request type without a branch is passed to
        // Preconditions.unexpected.
        FontRequest.SystemDefault -> Result.success(LoadedFont(Typeface.DEFAULT, 0x0))
        is FontRequest.BuiltIn -> Result.success(LoadedFont(cache.typeface, 0x2))
        is ResourceFont -> Result.success(
            LoadedFont(Fonts.get(cache.value as Context, R.font.josefin_sans), 0x3)
        )

        is RemoteFontRequest -> userFontLoader.load(request.font)
            .map { FontHandleResult(it) }

        is FileFontRequest -> request.source.load(dispatcher)
            .fold(
                onSuccess = { file ->
                    FontFiles.createTypeface(file).fold(
                        onSuccess = { tf -> Result.success(FileFont(file, tf)) },
                        onFailure = { e -> Result.failure(e) }
                    )
                },
                onFailure = { e -> Result.failure(e as FontNotAvailable) }
            )

        else -> Preconditions.unexpected(request)
    }
}

package app.core

import android.graphics.Typeface
import dralalio.launcher.text.RemoteFont
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Loads downloaded fonts from their files, reading each file on the IO channel, and keeps each
 * typeface in its store for the next request.
 */
class UserFontLoader(private val resources: ResourceSource, private val channel: IoDispatcher) {
    /** The typefaces loaded so far, by font file. */
    val store = lazy { ConcurrentHashMap<File, Typeface>() }

    suspend fun load(font: RemoteFont): Result<Typeface> = suspendCoroutine { k ->
        val done = object : ContinuationBase(null) {
            override fun invokeSuspend(result: Any?): Any? {
                k.resume(toResult(result))
                return result
            }
        }
        val outcome = try {
            load(font, done)
        } catch (e: Throwable) {
            Failure(e)
        }
        if (outcome !== CoroutineSingletons.SUSPENDED) k.resume(toResult(outcome))
    }

    private fun toResult(outcome: Any?): Result<Typeface> = when (outcome) {
        is Failure -> Result.failure(outcome.exception)
        is ResultWrapper -> Result.success(outcome.value as Typeface)
        else -> Result.success(outcome as Typeface)
    }

    /**
     * The state machine behind load. Label 0 looks in the store and hands the file read to the
     * channel; a resumed frame (sign bit set on its label) goes on at label 1 with what was read.
     */
    fun load(font: Any?, completion: ContinuationBase): Any? {
        val frame = if (completion is ContinuationImpl && completion.label and Int.MIN_VALUE != 0) {
            completion.label -= Int.MIN_VALUE
            completion
        } else {
            ContinuationImpl(this, completion)
        }
        if (frame.label == 0) {
            val file = resources.fontFile(font as RemoteFont)
            store.value[file]?.let { return it }
            frame.context = LoaderContext(file)
            frame.label = 1
            // The read runs on the channel, which resumes the frame with the typeface or a Failure.
            return channel.submit({ FontFiles.createTypeface(file).getOrThrow() }, frame)
        }
        ResultUtils.throwOnFailure(frame.result)
        val typeface = frame.result as Typeface
        store.value[frame.context.file] = typeface
        return typeface
    }
}

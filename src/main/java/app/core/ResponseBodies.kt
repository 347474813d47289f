/*
 * Decodes a response's whole body bytes as UTF-8 text in one call.
 */
package app.core

/** Reading response bodies. */
object ResponseBodies {
    fun readText(response: ServerResponse): String = response.body.source().decodeToString()
}

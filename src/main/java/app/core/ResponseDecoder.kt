package app.core

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

/** Decodes JSON response text with a serializer. */
class ResponseDecoder(private val json: Json) {
    fun decode(text: String, deserializer: DeserializationStrategy<Any?>): Any? = json.decodeFromString(deserializer, text)
}

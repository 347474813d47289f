package app.core

/** Turns a server response into the value asked for. */
interface ResponseParser {
    fun parse(response: ServerResponse, decoder: ResponseDecoder): Any?
}

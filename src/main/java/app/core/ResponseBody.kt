package app.core

/** The bytes of a server response's body. */
class ResponseBody(private val bytes: ByteArray) {
    fun source(): ByteArray = bytes
}

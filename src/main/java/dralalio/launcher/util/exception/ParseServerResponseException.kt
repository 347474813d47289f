package dralalio.launcher.util.exception

/** A server response could not be saved or decoded. */
class ParseServerResponseException(message: String?, cause: Throwable?) : Exception(message, cause)

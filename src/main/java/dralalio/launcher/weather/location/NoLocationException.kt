package dralalio.launcher.weather.location

/** No device location could be had. Bit 1 of defaults leaves the message at its default. */
class NoLocationException(message: String?, cause: Throwable?, defaults: Int) :
    Exception(if (defaults and 1 != 0) "No location available" else message, cause)

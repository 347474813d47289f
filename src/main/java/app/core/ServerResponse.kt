package app.core

/** A server's answer, reduced to its body. */
class ServerResponse(val body: ResponseBody)

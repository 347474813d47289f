package app.core

/** Appends one line to the crash log (kind 0, the only kind): the time since logging started and the message. */
class LogWriteTask(private val core: CrashLogCore, private val time: Long, private val message: String, kind: Int) : Runnable {
    override fun run() {
        core.logFile.appendText("$time $message\n")
    }
}

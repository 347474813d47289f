package app.core

import java.io.File

/** The app's crash log: a file written on its own worker, timed from when logging started. */
class CrashLogCore(val logFile: File) {
    val startTime = System.currentTimeMillis()
    val workerHolder = WorkerHolder(TaskWorker())
}

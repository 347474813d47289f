package app.core

import java.util.concurrent.ExecutorService

/** Holds the worker that background writes run on. */
class WorkerHolder(val worker: ExecutorService)

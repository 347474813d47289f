package app.core

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** One background thread running submitted tasks in order. */
class TaskWorker : ExecutorService by Executors.newSingleThreadExecutor()

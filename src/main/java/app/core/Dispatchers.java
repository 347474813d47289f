package app.core;

import java.util.concurrent.Executors;

/**
 * The shared dispatchers: IO runs blocking and timed work on daemon threads.
 */
public final class Dispatchers {
    public static final Dispatcher IO = new Dispatcher(Executors.newScheduledThreadPool(4, task -> {
        Thread thread = new Thread(task, "io");
        thread.setDaemon(true);
        return thread;
    }));
}

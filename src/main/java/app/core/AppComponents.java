package app.core;

import android.os.Handler;
import android.os.Looper;

/**
 * The started app's components, one registry reached two ways, and the launcher of its
 * background blocks.
 */
public final class AppComponents {
    private static volatile AppComponents instance;

    public final ScopeRegistry registry;
    public final ComponentApp app;

    private AppComponents(ComponentRegistry components) {
        registry = new ScopeRegistry(components);
        app = new ComponentApp(components);
    }

    /** Installs the app's registry; the start does this once. */
    public static void install(ComponentRegistry components) {
        instance = new AppComponents(components);
    }

    public static AppComponents getInstance() {
        AppComponents components = instance;
        if (components == null) {
            throw new IllegalStateException("The app's components are not installed yet");
        }
        return components;
    }

    /** A scope whose work runs on the main thread. */
    public static Scope scope() {
        Handler handler = new Handler(Looper.getMainLooper());
        return new Scope(handler::post);
    }

    /**
     * Runs block(scope, job) on the scope's executor, the main thread's for a null scope, unless
     * the job is cancelled first. Bits of mask mark the arguments left at their defaults: 1 the
     * context, 2 the start mode; only the default start, dispatching, is used.
     */
    public static ActiveJob launch(Object scope, Object context, int start, ActionHandler block, int mask) {
        ActiveJob job = new ActiveJob();
        Scope target = scope == null ? scope() : (Scope) scope;
        target.executor.execute(() -> {
            if (!job.cancelled) {
                Object outcome = block.invoke(scope, job);
                if (outcome != CoroutineSingletons.SUSPENDED) {
                    job.resumeWith(outcome);
                }
            }
        });
        return job;
    }
}

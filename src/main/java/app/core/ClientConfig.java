/*
 * Immutable bundle of the services and settings a client needs, passed around as one value instead
 * of eighteen separate arguments. Each field is final and set once by the constructor from the
 * matching parameter, with no null checks, so a field is null exactly when null was passed.
 */
package app.core;

public final class ClientConfig {
    /**
     * Despite its name this holds a LicenseProvider; the JobContext is stored in parent.
     */
    public final LicenseProvider context;
    public final TaskExecutor executor;
    public final ContentCache cache;
    public final EventLogger logger;
    public final JobScheduler scheduler;
    public final SessionListener listener;
    public final ContentPolicy policy;
    public final ContentStore store;
    public final NetworkClient network;
    public final RetryPolicy retryPolicy;
    public final TimeoutConfig timeout;
    public final JobContext parent;
    public final SessionState session;
    public final ComponentFactory factory;
    public final LimitsConfig limits;
    public final AnalyticsClient analytics;
    public final EventTracker tracker;
    public final SettingsStore settings;

    public ClientConfig(LicenseProvider context, TaskExecutor executor, ContentCache cache, EventLogger logger, JobScheduler scheduler, SessionListener listener, ContentPolicy policy, ContentStore store, NetworkClient network, RetryPolicy retryPolicy, TimeoutConfig timeout, JobContext parent, SessionState session, ComponentFactory factory, LimitsConfig limits, AnalyticsClient analytics, EventTracker tracker, SettingsStore settings) {
        this.context = context;
        this.executor = executor;
        this.cache = cache;
        this.logger = logger;
        this.scheduler = scheduler;
        this.listener = listener;
        this.policy = policy;
        this.store = store;
        this.network = network;
        this.retryPolicy = retryPolicy;
        this.timeout = timeout;
        this.parent = parent;
        this.session = session;
        this.factory = factory;
        this.limits = limits;
        this.analytics = analytics;
        this.tracker = tracker;
        this.settings = settings;
    }
}

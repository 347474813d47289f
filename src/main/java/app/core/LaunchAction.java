/*
 * Holds a config and a flag. invoke makes a fresh copy bound to the given completion and runs it
 * at once, and invokeSuspend writes the flag into config.enabled, returning Unit.
 */
package app.core;

/**
 * Suspend lambda that sets a configuration's switch to the value it was made with.
 */
public final class LaunchAction extends SuspendLambdaBase implements ActionHandler {
    public final Config config;
    public final boolean enabled;

    public LaunchAction(Config config, boolean enabled, Continuation completion, int arity) {
        super(arity, completion);
        this.config = config;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return new LaunchAction(config, enabled, (Continuation) completion, arity).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Runs before the assignment, so a result this call rejects leaves the config unchanged.
        ResultUtils.throwOnFailure(result);
        config.enabled = enabled;
        return UnitResult.INSTANCE;
    }
}

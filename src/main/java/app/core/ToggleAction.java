/*
 * Stores the usage breaker's new on/off state as a suspend lambda: invoke builds a fresh action
 * holding the state and the caller's continuation, then runs its body at once.
 */
package app.core;

/**
 * The usage breaker's on/off switch, a suspend lambda (kind 2) taking the new state: stores it.
 */
public final class ToggleAction extends SuspendLambdaBase implements ActionHandler {
    public final UsageBreakerSettings settings;
    /**
     * Null until invoke sets it on the fresh copy.
     */
    public Boolean checked;

    /**
     * The kind argument is ignored; 2 is the lambda's arity.
     */
    public ToggleAction(UsageBreakerSettings settings, Continuation completion, int kind) {
        super(2, completion);
        this.settings = settings;
    }

    @Override
    public Object invoke(Object checked, Object completion) {
        ToggleAction action = new ToggleAction(settings, (Continuation) completion, 2);
        action.checked = (Boolean) checked;
        return action.invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed result is rethrown before anything is written.
        ResultUtils.throwOnFailure(result);
        settings.enabledState.setValue(checked);
        return UnitResult.INSTANCE;
    }
}

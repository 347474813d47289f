package app.core;

/**
 * The quick app selection's confirming job, a suspend lambda (kind 1) launched with (scope, job):
 * hands the selected package set to the controller's confirm callback.
 */
public final class SelectionJob extends SuspendLambdaBase implements ActionHandler {
    public final AppSelectionController controller;

    public SelectionJob(AppSelectionController controller, Continuation completion, int kind) {
        super(2, completion);
        this.controller = controller;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return new SelectionJob(controller, (Continuation) completion, 1).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        return controller.onConfirm.invoke(((QuickSelectionState) controller.selection).packageNames);
    }
}

package app.core;

/**
 * Loads the analytics data the app holds and puts it in the dialog as its message, a suspend
 * lambda (kind 6) taking the dialog.
 */
public final class DataRequestTask extends SuspendLambdaBase implements ActionHandler {
    public final AnalyticsDataRequest request;
    public ConfirmationDialogBuilder dialog;

    public DataRequestTask(AnalyticsDataRequest request, Continuation completion, int kind) {
        super(2, completion);
        this.request = request;
    }

    @Override
    public Object invoke(Object dialog, Object completion) {
        DataRequestTask task = new DataRequestTask(request, (Continuation) completion, 6);
        task.dialog = (ConfirmationDialogBuilder) dialog;
        return task.invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        dialog.message = request.loadData();
        return UnitResult.INSTANCE;
    }
}

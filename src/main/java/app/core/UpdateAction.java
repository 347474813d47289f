package app.core;

/**
 * The failed theme import's "update" button, a suspend lambda (kind 18): opens the app's store page.
 */
public final class UpdateAction extends SuspendLambdaBase implements ActionHandler {
    public final ThemeImporter importer;

    public UpdateAction(ThemeImporter importer, Continuation completion, int kind) {
        super(2, completion);
        this.importer = importer;
    }

    @Override
    public Object invoke(Object argument, Object completion) {
        return new UpdateAction(importer, (Continuation) completion, 18).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        importer.openUpdatePage();
        return UnitResult.INSTANCE;
    }
}

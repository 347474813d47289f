package app.core;

/**
 * The wallpaper dialogs' primary buttons, a suspend lambda: kind 11 applies the theme without
 * saving its wallpaper, 12 opens the wallpaper picker.
 */
public final class SuspendAction extends SuspendLambdaBase implements ActionHandler {
    public final Object target;
    public final int kind;

    public SuspendAction(Object target, Continuation completion, int kind) {
        super(2, completion);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument, Object completion) {
        return new SuspendAction(target, (Continuation) completion, kind).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        if (kind == 11) {
            ((WallpaperSaveRequest) target).applyWithoutSaving();
        } else {
            ((WallpaperPicker) target).pickWallpaper();
        }
        return UnitResult.INSTANCE;
    }
}

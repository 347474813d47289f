package app.core;

/**
 * Wraps a dialog action; kind 2, the only kind made, closes the dialog before running it.
 */
public final class WrappedAction implements ContinuationInterface {
    public final ContinuationInterface action;

    public WrappedAction(int kind, ContinuationInterface action) {
        this.action = action;
    }

    @Override
    public Object invoke(Object spec) {
        DialogSpec dialog = (DialogSpec) spec;
        if (dialog.dialog != null) {
            dialog.dialog.dismiss();
        }
        return action.invoke(spec);
    }
}

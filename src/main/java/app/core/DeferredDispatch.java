/*
 * Runnable that, when run, sends the owner's dispatch target and argument to Dispatcher unless
 * Dispatcher reports it is disabled; both modes take the same path.
 */
package app.core;

public final class DeferredDispatch implements Runnable {
    public final int mode;
    public final DispatchOwner owner;

    public DeferredDispatch(DispatchOwner owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                if (!Dispatcher.isDisabled()) {
                    // The owner's fields are read at run time, so the values dispatched are
                    // whatever they hold then, not at construction.
                    Dispatcher.dispatch(this.owner.dispatchTarget, this.owner.dispatchArgument);
                    return;
                }
                return;
            default:
                if (!Dispatcher.isDisabled()) {
                    Dispatcher.dispatch(this.owner.dispatchTarget, this.owner.dispatchArgument);
                    return;
                }
                return;
        }
    }
}

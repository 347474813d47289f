/*
 * Resumes a suspended font load by re-entering UserFontLoader.load with this object as its
 * continuation. The loader keeps its progress in the label, result and context fields between
 * suspensions.
 */
package app.core;

public final class ContinuationImpl extends ContinuationBase {

    public final UserFontLoader block;
    public LoaderContext context;
    public int label;
    public Object result;

    public ContinuationImpl(UserFontLoader loader, ContinuationBase completion) {
        super(completion);
        this.block = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the high bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.block.load(null, this);
        // A SUSPENDED marker passes through as is, so the caller knows the load paused again; any
        // finished outcome is wrapped.
        return outcome == CoroutineSingletons.SUSPENDED ? outcome : new ResultWrapper(outcome);
    }
}

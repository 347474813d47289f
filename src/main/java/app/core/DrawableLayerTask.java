/*
 * Produces a DrawableLayer for a drawable resource in two steps. First, invoke makes a fresh task
 * carrying the caller's continuation and context. Then invokeSuspend on that fresh task loads the
 * drawable and sizes it. The resource id, size calculator, size and callback are copied from the
 * receiving task, so the receiver can be invoked again. The context field is the only mutable
 * state, and invokeSuspend dereferences it, so an instance run without it fails.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Suspend lambda that builds a {@link DrawableLayer} from a drawable resource.
 * Both variants build the same layer; the context is set on the copy before it runs.
 */
public final class DrawableLayerTask extends SuspendLambdaBase implements TriFunction {
    public final int drawableRes;
    public final SizeCalculator sizeCalculator;
    public final int size;
    public final LayerCallback callback;
    public Context context;
    public final int variant;

    public DrawableLayerTask(int drawableRes, SizeCalculator sizeCalculator,
                             int size, LayerCallback callback, Continuation positionInfo,
                             int variant) {
        super(3, positionInfo);
        this.variant = variant;
        this.drawableRes = drawableRes;
        this.sizeCalculator = sizeCalculator;
        this.size = size;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object receiver, Object arg0, Object arg1) {
        int variant = this.variant;
        UnitResult suspendMarker = UnitResult.INSTANCE;
        switch (variant) {
            case 0: {
                TaskScope scope = (TaskScope) receiver;
                Context ctx = (Context) arg0;
                Continuation cont = (Continuation) arg1;
                // A new instance per call keeps each invocation's continuation and context apart
                // from other calls on the same task.
                DrawableLayerTask l = new DrawableLayerTask(this.drawableRes, this.sizeCalculator,
                        this.size, this.callback, cont, 0);
                l.context = ctx;
                // UnitResult.INSTANCE is passed as the result; invokeSuspend checks the passed
                // value with throwOnFailure before doing any work.
                return l.invokeSuspend(suspendMarker);
            }
            default: {
                TaskScope scope = (TaskScope) receiver;
                Context ctx = (Context) arg0;
                Continuation cont = (Continuation) arg1;
                DrawableLayerTask l = new DrawableLayerTask(this.drawableRes, this.sizeCalculator,
                        this.size, this.callback, cont, 1);
                l.context = ctx;
                return l.invokeSuspend(suspendMarker);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object arg0) {
        int variant = this.variant;
        int size = this.size;
        SizeCalculator sizeCalculator = this.sizeCalculator;
        int drawableRes = this.drawableRes;
        switch (variant) {
            case 0: {
                Context ctx = this.context;
                ResultUtils.throwOnFailure(arg0);
                Drawable draw = ctx.getDrawable(drawableRes);
                // The size comes from sizeCalculator given the context and the stored size; the
                // 0.0f and 4 are the same for every layer built here.
                return new DrawableLayer(draw, sizeCalculator.calculate(ctx, size), 0.0f, callback, 4);
            }
            default: {
                Context ctx = this.context;
                ResultUtils.throwOnFailure(arg0);
                Drawable draw = ctx.getDrawable(drawableRes);
                return new DrawableLayer(draw, sizeCalculator.calculate(ctx, size), 0.0f, callback, 4);
            }
        }
    }
}

/*
 * Suspend lambda whose label picks one of three behaviours over a shared future and input. Labels
 * 0 and 2 transform the input with the future's transformer, and label 1 returns the negated
 * predicate test. invoke makes a fresh copy bound to the new completion through create, then runs
 * invokeSuspend on that copy, so the label carries over to every copy.
 */
package app.core;

import android.database.SQLException;

public final class SwitchingContinuation extends SuspendLambdaBase implements ActionHandler {
    public final int label;
    public final ListenableFuture future;
    public final Input input;

    public SwitchingContinuation(ListenableFuture future, Input input, Continuation completion, int label) {
        super(2, completion);
        this.label = label;
        this.future = future;
        this.input = input;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int label = this.label;
        CoroutineSingletons suspended = CoroutineSingletons.SUSPENDED;
        ResultWrapper result = (ResultWrapper) p1;
        Continuation completion = (Continuation) p2;
        switch (label) {
            case 0:
                // All three branches are identical; the copy keeps this label, and the SUSPENDED
                // marker is what invokeSuspend receives.
                return ((SwitchingContinuation) create(completion, result)).invokeSuspend(suspended);
            case 1:
                return ((SwitchingContinuation) create(completion, result)).invokeSuspend(suspended);
            default:
                return ((SwitchingContinuation) create(completion, result)).invokeSuspend(suspended);
        }
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        int label = this.label;
        Input input = this.input;
        ListenableFuture future = this.future;
        switch (label) {
            case 0:
                ResultUtils.throwOnFailure(p1);
                return future.transformer.transform(input);
            case 1: {
                ResultUtils.throwOnFailure(p1);
                Boolean matches;
                try {
                    // Negated, so true means the predicate test did not pass for this input.
                    matches = !Utils.test(future.predicate, input);
                } catch (SQLException e) {
                    ErrorReporter.report(e);
                    // A reported SQLException leaves matches null, which yields false.
                    matches = null;
                }
                return matches != null ? matches.booleanValue() : false;
            }
            default:
                ResultUtils.throwOnFailure(p1);
                return future.transformer.transform(input);
        }
    }

    @Override
    public final Continuation create(Continuation completion, Object obj) {
        int label = this.label;
        Input input = this.input;
        ListenableFuture future = this.future;
        switch (label) {
            case 0:
                return new SwitchingContinuation(future, input, completion, 0);
            case 1:
                return new SwitchingContinuation(future, input, completion, 1);
            default:
                // Any label other than 0 or 1 becomes 2, which behaves like 0.
                return new SwitchingContinuation(future, input, completion, 2);
        }
    }
}
